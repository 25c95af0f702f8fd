/*
 * Supplies ThemesRepository values from GlobalModule.INSTANCE.provideRepositoryInstance(). The
 * factory needs no inputs, so create() always returns the single instance in InstanceHolder. get()
 * forwards to the static provideRepositoryInstance(), which calls the module method each time.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.di;

import com.jalteno.keyboard.wordpronounce.spellcorrector.repositories.ThemesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideRepositoryInstanceFactory implements Factory<ThemesRepository> {
  @Override
  public ThemesRepository get() {
    return provideRepositoryInstance();
  }

  public static GlobalModule_ProvideRepositoryInstanceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThemesRepository provideRepositoryInstance() {
    // A null from the module becomes a NullPointerException instead of being handed to the caller.
    return Preconditions.checkNotNullFromProvides(GlobalModule.INSTANCE.provideRepositoryInstance());
  }

  /**
   * The single factory is created when create() first loads this holder class, and class
   * initialization runs once.
   */
  private static final class InstanceHolder {
    private static final GlobalModule_ProvideRepositoryInstanceFactory INSTANCE = new GlobalModule_ProvideRepositoryInstanceFactory();
  }
}
