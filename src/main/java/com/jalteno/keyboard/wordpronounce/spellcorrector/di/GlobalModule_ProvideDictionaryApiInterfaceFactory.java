/*
 * Supplies DictionaryApiInterface values from
 * GlobalModule.INSTANCE.provideDictionaryApiInterface(). The factory needs no inputs, so create()
 * always returns the one instance held in InstanceHolder. get() forwards to the static
 * provideDictionaryApiInterface(), and each call reaches the module method again.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.di;

import com.jalteno.keyboard.wordpronounce.spellcorrector.retrofit.DictionaryApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideDictionaryApiInterfaceFactory implements Factory<DictionaryApiInterface> {
  @Override
  public DictionaryApiInterface get() {
    return provideDictionaryApiInterface();
  }

  public static GlobalModule_ProvideDictionaryApiInterfaceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DictionaryApiInterface provideDictionaryApiInterface() {
    // Converts a null result from the module into a NullPointerException at the point where it is
    // provided.
    return Preconditions.checkNotNullFromProvides(GlobalModule.INSTANCE.provideDictionaryApiInterface());
  }

  /**
   * The single factory is created when create() first loads this holder class, and class
   * initialization runs once.
   */
  private static final class InstanceHolder {
    private static final GlobalModule_ProvideDictionaryApiInterfaceFactory INSTANCE = new GlobalModule_ProvideDictionaryApiInterfaceFactory();
  }
}
