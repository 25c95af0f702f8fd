package com.jalteno.keyboard.wordpronounce.spellcorrector.ime;

import android.inputmethodservice.InputMethodService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyIME extends InputMethodService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // Ensures members are injected only once.
  private boolean injected = false;

  Hilt_MyIME() {
    super();
  }

  /**
   * Fields are injected before the service's own onCreate runs, so they are ready in every
   * callback that follows.
   */
  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  /**
   * Created on first use; the service component is built from the application's singleton
   * component.
   */
  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyIME_GeneratedInjector) this.generatedComponent()).injectMyIME(UnsafeCasts.<MyIME>unsafeCast(this));
    }
  }
}
