package com.jalteno.keyboard.wordpronounce.spellcorrector.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so one shared instance serves every create(). KeyModule.provide returns a literal, so
 * the null check never fails.
 */
public final class ThemeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ThemeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ThemeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the factory is built once, on first create().
   */
  private static final class InstanceHolder {
    private static final ThemeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThemeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
