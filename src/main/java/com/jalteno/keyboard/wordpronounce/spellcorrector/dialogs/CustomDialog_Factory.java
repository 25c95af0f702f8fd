/*
 * Creates CustomDialog objects with the no-argument constructor. create() hands out one shared
 * stateless factory, while get() still builds a new dialog on every call.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.dialogs;

import dagger.internal.Factory;

public final class CustomDialog_Factory implements Factory<CustomDialog> {
  @Override
  public CustomDialog get() {
    return newInstance();
  }

  public static CustomDialog_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomDialog newInstance() {
    return new CustomDialog();
  }

  private static final class InstanceHolder {
    private static final CustomDialog_Factory INSTANCE = new CustomDialog_Factory();
  }
}
