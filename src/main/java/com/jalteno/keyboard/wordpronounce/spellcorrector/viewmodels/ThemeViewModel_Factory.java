/*
 * Builds a ThemeViewModel by passing a ThemesRepository, fetched from the provider on each get()
 * call, to the constructor. Nothing is cached, so each call yields a new view model.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.viewmodels;

import com.jalteno.keyboard.wordpronounce.spellcorrector.repositories.ThemesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeViewModel_Factory implements Factory<ThemeViewModel> {
  private final Provider<ThemesRepository> repoProvider;

  public ThemeViewModel_Factory(Provider<ThemesRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ThemeViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static ThemeViewModel_Factory create(Provider<ThemesRepository> repoProvider) {
    return new ThemeViewModel_Factory(repoProvider);
  }

  public static ThemeViewModel newInstance(ThemesRepository repo) {
    return new ThemeViewModel(repo);
  }
}
