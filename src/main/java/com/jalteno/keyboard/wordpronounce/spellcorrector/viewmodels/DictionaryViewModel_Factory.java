/*
 * Builds a DictionaryViewModel from a DictionaryRepository. get() resolves the repository through
 * its provider, then newInstance passes it to the constructor, so every get() returns a new view
 * model object.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.viewmodels;

import com.jalteno.keyboard.wordpronounce.spellcorrector.repositories.DictionaryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DictionaryViewModel_Factory implements Factory<DictionaryViewModel> {
  private final Provider<DictionaryRepository> dictionaryRepoProvider;

  public DictionaryViewModel_Factory(Provider<DictionaryRepository> dictionaryRepoProvider) {
    this.dictionaryRepoProvider = dictionaryRepoProvider;
  }

  @Override
  public DictionaryViewModel get() {
    // The provider is only queried here, so calling create() alone never builds a repository.
    return newInstance(dictionaryRepoProvider.get());
  }

  public static DictionaryViewModel_Factory create(
      Provider<DictionaryRepository> dictionaryRepoProvider) {
    return new DictionaryViewModel_Factory(dictionaryRepoProvider);
  }

  public static DictionaryViewModel newInstance(DictionaryRepository dictionaryRepo) {
    return new DictionaryViewModel(dictionaryRepo);
  }
}
