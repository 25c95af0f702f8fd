/*
 * Supplies a TranslationRepository without inputs by calling the shared GlobalModule instance and
 * rejecting a null result. The factory keeps no state, so one instance serves every caller.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.di;

import com.jalteno.keyboard.wordpronounce.spellcorrector.repositories.TranslationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideTranslatorFactory implements Factory<TranslationRepository> {
  @Override
  public TranslationRepository get() {
    return provideTranslator();
  }

  public static GlobalModule_ProvideTranslatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TranslationRepository provideTranslator() {
    return Preconditions.checkNotNullFromProvides(GlobalModule.INSTANCE.provideTranslator());
  }

  /**
   * The nested holder delays creating that single factory until create() first reads INSTANCE, and
   * Java class initialization makes this lazy setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final GlobalModule_ProvideTranslatorFactory INSTANCE = new GlobalModule_ProvideTranslatorFactory();
  }
}
