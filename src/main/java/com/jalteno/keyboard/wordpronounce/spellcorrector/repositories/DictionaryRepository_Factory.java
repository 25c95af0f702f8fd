/*
 * Builds a DictionaryRepository around a DictionaryApiInterface. get() asks the provider for the
 * API on each call, and newInstance passes it to the repository constructor. Nothing is cached
 * here, so any sharing of the API or the repository comes from the provider given to create().
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.repositories;

import com.jalteno.keyboard.wordpronounce.spellcorrector.retrofit.DictionaryApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DictionaryRepository_Factory implements Factory<DictionaryRepository> {
  private final Provider<DictionaryApiInterface> dictionaryApiProvider;

  public DictionaryRepository_Factory(Provider<DictionaryApiInterface> dictionaryApiProvider) {
    this.dictionaryApiProvider = dictionaryApiProvider;
  }

  @Override
  public DictionaryRepository get() {
    // The API is resolved at call time, so each repository receives whatever instance the provider
    // returns at that moment.
    return newInstance(dictionaryApiProvider.get());
  }

  public static DictionaryRepository_Factory create(
      Provider<DictionaryApiInterface> dictionaryApiProvider) {
    return new DictionaryRepository_Factory(dictionaryApiProvider);
  }

  public static DictionaryRepository newInstance(DictionaryApiInterface dictionaryApi) {
    return new DictionaryRepository(dictionaryApi);
  }
}
