/*
 * Fills three fields of a MyIME: injectMembers takes one value from each stored Provider and
 * passes it to the matching static setter, which assigns the field directly. The static setters
 * can also be called on their own to set a single field.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.ime;

import com.jalteno.keyboard.wordpronounce.spellcorrector.database.RoomDao;
import com.jalteno.keyboard.wordpronounce.spellcorrector.repositories.ThemesRepository;
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.PrefHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyIME_MembersInjector implements MembersInjector<MyIME> {
  private final Provider<RoomDao> dbProvider;

  private final Provider<PrefHelper> prefsProvider;

  private final Provider<ThemesRepository> themeRepoProvider;

  public MyIME_MembersInjector(Provider<RoomDao> dbProvider, Provider<PrefHelper> prefsProvider,
      Provider<ThemesRepository> themeRepoProvider) {
    this.dbProvider = dbProvider;
    this.prefsProvider = prefsProvider;
    this.themeRepoProvider = themeRepoProvider;
  }

  /**
   * Static factory that only calls the constructor, so the same three providers end up stored.
   */
  public static MembersInjector<MyIME> create(Provider<RoomDao> dbProvider,
      Provider<PrefHelper> prefsProvider, Provider<ThemesRepository> themeRepoProvider) {
    return new MyIME_MembersInjector(dbProvider, prefsProvider, themeRepoProvider);
  }

  @Override
  public void injectMembers(MyIME instance) {
    // Each provider's get() is called once per injectMembers call, in the order db, prefs,
    // themeRepo.
    injectDb(instance, dbProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectThemeRepo(instance, themeRepoProvider.get());
  }

  /**
   * Assigns straight to the field, which therefore cannot be private in MyIME.
   */
  public static void injectDb(MyIME instance, RoomDao db) {
    instance.db = db;
  }

  public static void injectPrefs(MyIME instance, PrefHelper prefs) {
    instance.prefs = prefs;
  }

  public static void injectThemeRepo(MyIME instance, ThemesRepository themeRepo) {
    instance.themeRepo = themeRepo;
  }
}
