/*
 * Defers Hilt field injection for a ThemesActivity until the activity has a context. A listener
 * added in the constructor calls inject, and inject forwards the activity to its component's
 * ThemesActivity_GeneratedInjector method.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ThemesActivity extends BaseActivity {
  // Ensures members are injected only once.
  private boolean injected = false;

  Hilt_ThemesActivity() {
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
    // Because the flag is set first, a second call returns at once, even if an earlier call failed
    // partway through the lookup.
    if (!injected) {
      injected = true;
      ((ThemesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectThemesActivity((ThemesActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
