/*
 * Declares the hook a component implements to fill a ThemesActivity's injected fields.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.activities;

public interface ThemesActivity_GeneratedInjector {
  void injectThemesActivity(ThemesActivity themesActivity);
}
