/*
 * Builds ThemesAdapter objects: each get() asks the held provider for a PrefHelper and constructs
 * a new adapter around it.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.adapters;

import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.PrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemesAdapter_Factory implements Factory<ThemesAdapter> {
  private final Provider<PrefHelper> prefHelperProvider;

  public ThemesAdapter_Factory(Provider<PrefHelper> prefHelperProvider) {
    this.prefHelperProvider = prefHelperProvider;
  }

  @Override
  public ThemesAdapter get() {
    return newInstance(prefHelperProvider.get());
  }

  public static ThemesAdapter_Factory create(Provider<PrefHelper> prefHelperProvider) {
    return new ThemesAdapter_Factory(prefHelperProvider);
  }

  /**
   * Direct construction path used by get(); it accepts any PrefHelper without needing a provider.
   */
  public static ThemesAdapter newInstance(PrefHelper prefHelper) {
    return new ThemesAdapter(prefHelper);
  }
}
