/*
 * Attaches Hilt field injection to the startup of a VoiceDictionaryActivity. The constructor adds
 * a listener, and when a context becomes available that listener calls inject, which hands the
 * activity to its component.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VoiceDictionaryActivity extends BaseActivity {
  // Ensures members are injected only once.
  private boolean injected = false;

  Hilt_VoiceDictionaryActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The lookup asks this activity for its component and casts it to
    // VoiceDictionaryActivity_GeneratedInjector. A class or component of the wrong type throws
    // ClassCastException here.
    if (!injected) {
      injected = true;
      ((VoiceDictionaryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVoiceDictionaryActivity((VoiceDictionaryActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
