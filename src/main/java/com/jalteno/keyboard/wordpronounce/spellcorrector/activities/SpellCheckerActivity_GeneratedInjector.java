/*
 * Declares the hook a component implements to fill a SpellCheckerActivity's injected fields.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.activities;

public interface SpellCheckerActivity_GeneratedInjector {
  void injectSpellCheckerActivity(SpellCheckerActivity spellCheckerActivity);
}
