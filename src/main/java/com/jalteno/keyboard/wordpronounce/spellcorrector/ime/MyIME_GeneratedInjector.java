package com.jalteno.keyboard.wordpronounce.spellcorrector.ime;

/**
 * Entry point for injecting dependencies into {@link MyIME}.
 */
public interface MyIME_GeneratedInjector {
  /**
   * Implemented by the component; assigns MyIME's injected fields on an existing instance.
   */
  void injectMyIME(MyIME myIME);
}
