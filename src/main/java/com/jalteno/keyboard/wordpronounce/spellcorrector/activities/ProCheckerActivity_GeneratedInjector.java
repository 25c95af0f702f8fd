/*
 * Declares the hook a component implements to fill a ProCheckerActivity's injected fields.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.activities;

public interface ProCheckerActivity_GeneratedInjector {
  void injectProCheckerActivity(ProCheckerActivity proCheckerActivity);
}
