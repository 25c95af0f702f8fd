/*
 * Supplies SuggestionsAdapter values from ActivityModule.INSTANCE.provideSuggestionsAdapter(). The
 * factory has no dependencies, so create() always returns the one instance in InstanceHolder.
 * get() simply calls the static provideSuggestionsAdapter(), which runs the module method on every
 * call.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.di;

import com.jalteno.keyboard.wordpronounce.spellcorrector.adapters.SuggestionsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideSuggestionsAdapterFactory implements Factory<SuggestionsAdapter> {
  @Override
  public SuggestionsAdapter get() {
    return provideSuggestionsAdapter();
  }

  public static ActivityModule_ProvideSuggestionsAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuggestionsAdapter provideSuggestionsAdapter() {
    // Fails with a NullPointerException if the module returns null, so a null adapter never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideSuggestionsAdapter());
  }

  /**
   * The holder builds the single factory only when create() first touches it, and class
   * initialization runs that just once.
   */
  private static final class InstanceHolder {
    private static final ActivityModule_ProvideSuggestionsAdapterFactory INSTANCE = new ActivityModule_ProvideSuggestionsAdapterFactory();
  }
}
