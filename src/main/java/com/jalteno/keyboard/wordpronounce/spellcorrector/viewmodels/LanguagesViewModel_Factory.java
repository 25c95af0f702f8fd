/*
 * Builds a LanguagesViewModel from a LanguagesRepository resolved through the provider on each
 * get() call. newInstance lets callers that already hold a repository skip the provider.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.viewmodels;

import com.jalteno.keyboard.wordpronounce.spellcorrector.repositories.LanguagesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguagesViewModel_Factory implements Factory<LanguagesViewModel> {
  private final Provider<LanguagesRepository> repoProvider;

  public LanguagesViewModel_Factory(Provider<LanguagesRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LanguagesViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static LanguagesViewModel_Factory create(Provider<LanguagesRepository> repoProvider) {
    return new LanguagesViewModel_Factory(repoProvider);
  }

  public static LanguagesViewModel newInstance(LanguagesRepository repo) {
    return new LanguagesViewModel(repo);
  }
}
