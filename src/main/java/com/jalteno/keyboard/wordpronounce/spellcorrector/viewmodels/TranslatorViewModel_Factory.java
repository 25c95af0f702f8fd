/*
 * Builds a TranslatorViewModel from two dependencies. get() resolves a LanguagesRepository and
 * then a TranslationRepository from their providers, and newInstance passes both to the
 * constructor in that same order. Both providers are held for the life of the factory and queried
 * only inside get(), so calling create() fetches neither dependency.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.viewmodels;

import com.jalteno.keyboard.wordpronounce.spellcorrector.repositories.LanguagesRepository;
import com.jalteno.keyboard.wordpronounce.spellcorrector.repositories.TranslationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranslatorViewModel_Factory implements Factory<TranslatorViewModel> {
  private final Provider<LanguagesRepository> languagesRepoProvider;

  private final Provider<TranslationRepository> translatorProvider;

  public TranslatorViewModel_Factory(Provider<LanguagesRepository> languagesRepoProvider,
      Provider<TranslationRepository> translatorProvider) {
    this.languagesRepoProvider = languagesRepoProvider;
    this.translatorProvider = translatorProvider;
  }

  @Override
  public TranslatorViewModel get() {
    // Both repositories are fetched on every call. Whether successive view models share them
    // depends on the providers, since the TranslationRepository comes from GlobalModule through
    // its own factory.
    return newInstance(languagesRepoProvider.get(), translatorProvider.get());
  }

  public static TranslatorViewModel_Factory create(
      Provider<LanguagesRepository> languagesRepoProvider,
      Provider<TranslationRepository> translatorProvider) {
    return new TranslatorViewModel_Factory(languagesRepoProvider, translatorProvider);
  }

  public static TranslatorViewModel newInstance(LanguagesRepository languagesRepo,
      TranslationRepository translator) {
    // The argument order mirrors the constructor's parameters, languages first, then translator.
    // The two types differ, so swapping them would not compile.
    return new TranslatorViewModel(languagesRepo, translator);
  }
}
