/*
 * Creates a LanguagesRepository from a Context taken from the held provider on each get() call.
 * newInstance can also be called directly with a Context to build one without any provider.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguagesRepository_Factory implements Factory<LanguagesRepository> {
  private final Provider<Context> contextProvider;

  public LanguagesRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguagesRepository get() {
    return newInstance(contextProvider.get());
  }

  public static LanguagesRepository_Factory create(Provider<Context> contextProvider) {
    return new LanguagesRepository_Factory(contextProvider);
  }

  public static LanguagesRepository newInstance(Context context) {
    return new LanguagesRepository(context);
  }
}
