/*
 * Supplies a SuggestionsRepository for injection by routing a RoomDao through the shared
 * GlobalModule instance instead of calling the repository constructor. get() asks the dao provider
 * for an instance on every call, so this factory caches nothing.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.di;

import com.jalteno.keyboard.wordpronounce.spellcorrector.database.RoomDao;
import com.jalteno.keyboard.wordpronounce.spellcorrector.repositories.SuggestionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalModule_ProvideSuggestionRepositoryFactory implements Factory<SuggestionsRepository> {
  private final Provider<RoomDao> daoProvider;

  public GlobalModule_ProvideSuggestionRepositoryFactory(Provider<RoomDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public SuggestionsRepository get() {
    // The dao is resolved only when get() runs, so building this factory through create() does not
    // yet touch the database layer.
    return provideSuggestionRepository(daoProvider.get());
  }

  public static GlobalModule_ProvideSuggestionRepositoryFactory create(
      Provider<RoomDao> daoProvider) {
    return new GlobalModule_ProvideSuggestionRepositoryFactory(daoProvider);
  }

  public static SuggestionsRepository provideSuggestionRepository(RoomDao dao) {
    // A null repository coming back from GlobalModule raises an exception here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(GlobalModule.INSTANCE.provideSuggestionRepository(dao));
  }
}
