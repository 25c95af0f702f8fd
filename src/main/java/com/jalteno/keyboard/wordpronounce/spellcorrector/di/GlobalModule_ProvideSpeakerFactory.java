/*
 * Supplies a Speaker for injection. get() pulls a Context from the held provider on each call and
 * passes it to the static provideSpeaker, which asks the shared GlobalModule instance for the
 * Speaker.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.di;

import android.content.Context;

import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.Speaker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalModule_ProvideSpeakerFactory implements Factory<Speaker> {
  private final Provider<Context> appContextProvider;

  public GlobalModule_ProvideSpeakerFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Speaker get() {
    return provideSpeaker(appContextProvider.get());
  }

  public static GlobalModule_ProvideSpeakerFactory create(Provider<Context> appContextProvider) {
    return new GlobalModule_ProvideSpeakerFactory(appContextProvider);
  }

  public static Speaker provideSpeaker(Context appContext) {
    // checkNotNullFromProvides throws if GlobalModule returns null, so a missing Speaker fails
    // here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(GlobalModule.INSTANCE.provideSpeaker(appContext));
  }
}
