/*
 * Supplies a LanguagesRepository built from a Context through
 * GlobalModule.INSTANCE.provideLanguageHelper. create() wraps the given Context provider in a new
 * factory. Each get() fetches a Context and calls the module method. Nothing is cached here, so
 * each call builds whatever the module returns for that Context.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.di;

import android.content.Context;

import com.jalteno.keyboard.wordpronounce.spellcorrector.repositories.LanguagesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalModule_ProvideLanguageHelperFactory implements Factory<LanguagesRepository> {
  /**
   * Resolved on each get() call, not when the factory is built, so the Context used is the
   * provider's current one.
   */
  private final Provider<Context> contextProvider;

  public GlobalModule_ProvideLanguageHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguagesRepository get() {
    // The module method runs again on every call. Repeated get() calls share a repository only if
    // the module itself returns a shared one.
    return provideLanguageHelper(contextProvider.get());
  }

  public static GlobalModule_ProvideLanguageHelperFactory create(
      Provider<Context> contextProvider) {
    return new GlobalModule_ProvideLanguageHelperFactory(contextProvider);
  }

  public static LanguagesRepository provideLanguageHelper(Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(GlobalModule.INSTANCE.provideLanguageHelper(context));
  }
}
