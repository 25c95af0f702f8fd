/*
 * Supplies DictionaryRepository values built on a DictionaryApiInterface. create() wraps the given
 * API provider in a new factory each time. Each get() fetches an API object from that provider and
 * hands it to GlobalModule.INSTANCE.provideDictionaryRepository. The static
 * provideDictionaryRepository method lets callers pass an API object directly, without going
 * through a provider.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.di;

import com.jalteno.keyboard.wordpronounce.spellcorrector.repositories.DictionaryRepository;
import com.jalteno.keyboard.wordpronounce.spellcorrector.retrofit.DictionaryApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalModule_ProvideDictionaryRepositoryFactory implements Factory<DictionaryRepository> {
  /**
   * Queried on every get(), so each repository is built with whatever API object the provider
   * returns at that moment.
   */
  private final Provider<DictionaryApiInterface> apiProvider;

  public GlobalModule_ProvideDictionaryRepositoryFactory(
      Provider<DictionaryApiInterface> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DictionaryRepository get() {
    // Two calls to get() run the module method twice and fetch the API twice. This factory caches
    // neither the API object nor the repository.
    return provideDictionaryRepository(apiProvider.get());
  }

  public static GlobalModule_ProvideDictionaryRepositoryFactory create(
      Provider<DictionaryApiInterface> apiProvider) {
    return new GlobalModule_ProvideDictionaryRepositoryFactory(apiProvider);
  }

  public static DictionaryRepository provideDictionaryRepository(DictionaryApiInterface api) {
    // Throws a NullPointerException if the module returns null, so get() always yields a
    // repository.
    return Preconditions.checkNotNullFromProvides(GlobalModule.INSTANCE.provideDictionaryRepository(api));
  }
}
