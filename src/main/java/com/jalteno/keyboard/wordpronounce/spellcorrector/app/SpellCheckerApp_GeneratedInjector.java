/*
 * Lets the singleton component inject a SpellCheckerApp's fields through one method.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.app;

public interface SpellCheckerApp_GeneratedInjector {
  void injectSpellCheckerApp(SpellCheckerApp spellCheckerApp);
}
