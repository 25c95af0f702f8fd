/*
 * Builds a fresh ExitDialog on every get() call. create() returns one lazily created factory,
 * which is enough because the factory keeps no state.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.dialogs;

import dagger.internal.Factory;

public final class ExitDialog_Factory implements Factory<ExitDialog> {
  @Override
  public ExitDialog get() {
    return newInstance();
  }

  public static ExitDialog_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExitDialog newInstance() {
    return new ExitDialog();
  }

  private static final class InstanceHolder {
    private static final ExitDialog_Factory INSTANCE = new ExitDialog_Factory();
  }
}
