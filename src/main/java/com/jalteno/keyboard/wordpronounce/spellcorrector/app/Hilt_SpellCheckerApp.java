/*
 * Owns the application's singleton component and injects the application's members. The
 * componentManager wraps a supplier that builds DaggerSpellCheckerApp_HiltComponents_SingletonC
 * with this application as its context. generatedComponent asks the manager for the component, and
 * onCreate injects through hiltInternalInject before calling super.onCreate.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Builds the singleton component on first use and injects the application before its onCreate
 * body runs.
 */
public abstract class Hilt_SpellCheckerApp extends Application implements GeneratedComponentManagerHolder {
  // Ensures members are injected only once.
  private boolean injected = false;

  /**
   * The supplier is a deferred build step, and the component is built only when the manager asks
   * it for one.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerSpellCheckerApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_SpellCheckerApp.this))
          .build();
    }
  });

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // A repeat call, for example from a subclass override that also calls super, returns without
    // injecting again.
    if (!injected) {
      injected = true;
      ((SpellCheckerApp_GeneratedInjector) generatedComponent()).injectSpellCheckerApp(UnsafeCasts.<SpellCheckerApp>unsafeCast(this));
    }
  }
}
