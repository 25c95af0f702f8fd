/*
 * Supplies PrefHelper from a Context via GlobalModule.INSTANCE.providePrefInstance. create() wraps
 * the Context provider in a new factory. Each get() fetches a Context and passes it on to the
 * module method. This PrefHelper is the one ActivityModule_ProvideThemesAdapterFactory needs
 * through its provider.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.di;

import android.content.Context;

import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.PrefHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalModule_ProvidePrefInstanceFactory implements Factory<PrefHelper> {
  /**
   * Fetched on every get(), so no Context is held by the factory beyond this provider reference.
   */
  private final Provider<Context> contextProvider;

  public GlobalModule_ProvidePrefInstanceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefHelper get() {
    // Each call runs the module method again. Whether PrefHelper instances are shared is decided
    // by the module or by how the provider is scoped.
    return providePrefInstance(contextProvider.get());
  }

  public static GlobalModule_ProvidePrefInstanceFactory create(
      Provider<Context> contextProvider) {
    return new GlobalModule_ProvidePrefInstanceFactory(contextProvider);
  }

  public static PrefHelper providePrefInstance(Context context) {
    // Throws a NullPointerException if the module returns null, so the themes adapter and other
    // consumers never get a null PrefHelper.
    return Preconditions.checkNotNullFromProvides(GlobalModule.INSTANCE.providePrefInstance(context));
  }
}
