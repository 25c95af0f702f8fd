/*
 * Supplies SttLauncher instances by delegating to ActivityModule.INSTANCE.provideSttLauncher().
 * The factory takes no dependencies, so create() always returns the single shared instance held in
 * InstanceHolder. get() and the static provideSttLauncher() give the same result, and each call
 * invokes the module method again.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.di;

import com.jalteno.keyboard.wordpronounce.spellcorrector.launchers.SttLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideSttLauncherFactory implements Factory<SttLauncher> {
  @Override
  public SttLauncher get() {
    return provideSttLauncher();
  }

  public static ActivityModule_ProvideSttLauncherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SttLauncher provideSttLauncher() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideSttLauncher());
  }

  /**
   * The nested holder class delays creating the single factory until create() is first called. JVM
   * class initialization ensures only one instance is made.
   */
  private static final class InstanceHolder {
    private static final ActivityModule_ProvideSttLauncherFactory INSTANCE = new ActivityModule_ProvideSttLauncherFactory();
  }
}
