/*
 * Builds a SuggestionsViewModel from a SuggestionsRepository fetched through the provider on every
 * get() call. Which repository instance is supplied, whether from the constructor factory or from
 * GlobalModule, depends on the provider passed to create().
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.viewmodels;

import com.jalteno.keyboard.wordpronounce.spellcorrector.repositories.SuggestionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionsViewModel_Factory implements Factory<SuggestionsViewModel> {
  private final Provider<SuggestionsRepository> repoProvider;

  public SuggestionsViewModel_Factory(Provider<SuggestionsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SuggestionsViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static SuggestionsViewModel_Factory create(
      Provider<SuggestionsRepository> repoProvider) {
    return new SuggestionsViewModel_Factory(repoProvider);
  }

  public static SuggestionsViewModel newInstance(SuggestionsRepository repo) {
    return new SuggestionsViewModel(repo);
  }
}
