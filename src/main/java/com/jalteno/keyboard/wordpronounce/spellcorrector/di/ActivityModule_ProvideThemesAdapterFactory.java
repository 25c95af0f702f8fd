/*
 * Supplies ThemesAdapter values built from a PrefHelper. Unlike the factories without
 * dependencies, create() makes a new factory each time around the given PrefHelper provider. Each
 * get() asks that provider for a PrefHelper and passes it to
 * ActivityModule.INSTANCE.provideThemesAdapter. Whether adapters or PrefHelpers are shared depends
 * on the provider and module, not on this class.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.di;

import com.jalteno.keyboard.wordpronounce.spellcorrector.adapters.ThemesAdapter;
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.PrefHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideThemesAdapterFactory implements Factory<ThemesAdapter> {
  /**
   * Held rather than resolved up front, so the PrefHelper is fetched on each get() call, not when
   * the factory is built.
   */
  private final Provider<PrefHelper> prefHelperProvider;

  public ActivityModule_ProvideThemesAdapterFactory(Provider<PrefHelper> prefHelperProvider) {
    this.prefHelperProvider = prefHelperProvider;
  }

  @Override
  public ThemesAdapter get() {
    // The provider is queried on every call. With a provider that returns new instances, each
    // adapter gets its own PrefHelper.
    return provideThemesAdapter(prefHelperProvider.get());
  }

  public static ActivityModule_ProvideThemesAdapterFactory create(
      Provider<PrefHelper> prefHelperProvider) {
    return new ActivityModule_ProvideThemesAdapterFactory(prefHelperProvider);
  }

  public static ThemesAdapter provideThemesAdapter(PrefHelper prefHelper) {
    // A null result from the module is turned into a NullPointerException here, so callers of
    // get() never receive null.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideThemesAdapter(prefHelper));
  }
}
