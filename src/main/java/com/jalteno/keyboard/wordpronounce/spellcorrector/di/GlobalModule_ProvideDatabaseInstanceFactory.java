/*
 * Supplies the RoomDb instance from an application Context. create() wraps the given Context
 * provider in a new factory. Each get() fetches a Context from it and passes it to
 * GlobalModule.INSTANCE.provideDatabaseInstance. Whether the same database object is returned each
 * time depends on that module method, because this factory caches nothing.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.di;

import android.content.Context;

import com.jalteno.keyboard.wordpronounce.spellcorrector.database.RoomDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalModule_ProvideDatabaseInstanceFactory implements Factory<RoomDb> {
  /**
   * Resolved on each get(), so the Context is not captured when the factory is created.
   */
  private final Provider<Context> appContextProvider;

  public GlobalModule_ProvideDatabaseInstanceFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RoomDb get() {
    // Every call runs the module's database method again with a freshly fetched Context. No result
    // is stored here.
    return provideDatabaseInstance(appContextProvider.get());
  }

  public static GlobalModule_ProvideDatabaseInstanceFactory create(
      Provider<Context> appContextProvider) {
    return new GlobalModule_ProvideDatabaseInstanceFactory(appContextProvider);
  }

  public static RoomDb provideDatabaseInstance(Context appContext) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // injection never receives a null database.
    return Preconditions.checkNotNullFromProvides(GlobalModule.INSTANCE.provideDatabaseInstance(appContext));
  }
}
