/*
 * Builds DictionaryAdapter objects: get() takes a Speaker from the held provider and passes it to
 * the adapter's constructor, so each get() call makes a new adapter.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.adapters;

import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.Speaker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DictionaryAdapter_Factory implements Factory<DictionaryAdapter> {
  private final Provider<Speaker> speakerProvider;

  public DictionaryAdapter_Factory(Provider<Speaker> speakerProvider) {
    this.speakerProvider = speakerProvider;
  }

  @Override
  public DictionaryAdapter get() {
    return newInstance(speakerProvider.get());
  }

  public static DictionaryAdapter_Factory create(Provider<Speaker> speakerProvider) {
    return new DictionaryAdapter_Factory(speakerProvider);
  }

  /**
   * Builds an adapter from a Speaker already at hand, without going through a provider.
   */
  public static DictionaryAdapter newInstance(Speaker speaker) {
    return new DictionaryAdapter(speaker);
  }
}
