/*
 * Supplies Interstitials from GlobalModule.INSTANCE.provideInterstitialInstance(). The factory has
 * no dependencies, so create() always returns the one instance held in InstanceHolder. get()
 * delegates to the static provideInterstitialInstance(), which calls the module method each time.
 * Any sharing of the returned object is therefore up to the module.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.di;

import com.jalteno.keyboard.wordpronounce.spellcorrector.ads.Interstitials;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideInterstitialInstanceFactory implements Factory<Interstitials> {
  @Override
  public Interstitials get() {
    return provideInterstitialInstance();
  }

  public static GlobalModule_ProvideInterstitialInstanceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interstitials provideInterstitialInstance() {
    // A null return from the module becomes a NullPointerException here rather than a null
    // injection.
    return Preconditions.checkNotNullFromProvides(GlobalModule.INSTANCE.provideInterstitialInstance());
  }

  /**
   * The holder class is loaded only on the first create(), which creates the single factory
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final GlobalModule_ProvideInterstitialInstanceFactory INSTANCE = new GlobalModule_ProvideInterstitialInstanceFactory();
  }
}
