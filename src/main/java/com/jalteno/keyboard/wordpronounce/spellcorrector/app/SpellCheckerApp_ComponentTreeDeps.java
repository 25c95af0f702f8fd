/*
 * Declares an empty final class with no fields or methods.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.app;

public final class SpellCheckerApp_ComponentTreeDeps {
}
