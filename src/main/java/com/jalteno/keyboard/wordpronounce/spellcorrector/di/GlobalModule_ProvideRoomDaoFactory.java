/*
 * Supplies RoomDao from a RoomDb by calling GlobalModule.INSTANCE.provideRoomDao. create() wraps a
 * RoomDb provider in a new factory, and each get() fetches a database and asks the module for its
 * DAO. Together with GlobalModule_ProvideDatabaseInstanceFactory, this forms the chain from
 * Context to database to DAO.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.di;

import com.jalteno.keyboard.wordpronounce.spellcorrector.database.RoomDao;
import com.jalteno.keyboard.wordpronounce.spellcorrector.database.RoomDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalModule_ProvideRoomDaoFactory implements Factory<RoomDao> {
  /**
   * Queried on each get(), so the DAO comes from whatever database the provider returns at call
   * time.
   */
  private final Provider<RoomDb> dbProvider;

  public GlobalModule_ProvideRoomDaoFactory(Provider<RoomDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RoomDao get() {
    // Each call fetches the database and runs the module method anew. Neither the database nor the
    // DAO is cached here.
    return provideRoomDao(dbProvider.get());
  }

  public static GlobalModule_ProvideRoomDaoFactory create(Provider<RoomDb> dbProvider) {
    return new GlobalModule_ProvideRoomDaoFactory(dbProvider);
  }

  public static RoomDao provideRoomDao(RoomDb db) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns a null DAO.
    return Preconditions.checkNotNullFromProvides(GlobalModule.INSTANCE.provideRoomDao(db));
  }
}
