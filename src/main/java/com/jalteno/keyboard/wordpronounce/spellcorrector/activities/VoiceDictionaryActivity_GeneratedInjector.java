/*
 * Lets the activity component inject a VoiceDictionaryActivity's fields through one method.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.activities;

public interface VoiceDictionaryActivity_GeneratedInjector {
  void injectVoiceDictionaryActivity(VoiceDictionaryActivity voiceDictionaryActivity);
}
