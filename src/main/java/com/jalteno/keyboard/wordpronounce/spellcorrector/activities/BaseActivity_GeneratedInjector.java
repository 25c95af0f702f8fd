/*
 * Declares the hook a component implements to fill a BaseActivity's injected fields.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.activities;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
