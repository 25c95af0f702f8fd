/*
 * Registers DictionaryViewModel with Hilt's view model lookup. BindsModule places the instance
 * into a ViewModel map keyed by its class name, and KeyModule adds that same name to a key set.
 * The name in @StringKey and the name returned by provide() are identical, and changing one
 * without the other would put the map and key set out of step.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DictionaryViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, since the class only groups the two nested
   * modules.
   */
  private DictionaryViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.jalteno.keyboard.wordpronounce.spellcorrector.viewmodels.DictionaryViewModel")
    public abstract ViewModel binds(DictionaryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the key string into a set, so each view model's KeyModule adds exactly one entry
     * alongside the others.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.jalteno.keyboard.wordpronounce.spellcorrector.viewmodels.DictionaryViewModel";
    }
  }
}
