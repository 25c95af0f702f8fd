/*
 * Creates a SuggestionsRepository by calling its constructor with a RoomDao fetched on each get()
 * call. The GlobalModule route, by contrast, goes through a module method and a null check.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.repositories;

import com.jalteno.keyboard.wordpronounce.spellcorrector.database.RoomDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionsRepository_Factory implements Factory<SuggestionsRepository> {
  private final Provider<RoomDao> daoProvider;

  public SuggestionsRepository_Factory(Provider<RoomDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public SuggestionsRepository get() {
    return newInstance(daoProvider.get());
  }

  public static SuggestionsRepository_Factory create(Provider<RoomDao> daoProvider) {
    return new SuggestionsRepository_Factory(daoProvider);
  }

  public static SuggestionsRepository newInstance(RoomDao dao) {
    return new SuggestionsRepository(dao);
  }
}
