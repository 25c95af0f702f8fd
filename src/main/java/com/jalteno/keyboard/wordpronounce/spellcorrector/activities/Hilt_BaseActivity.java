/*
 * Injects BaseActivity's members and supplies its view-model factory. The constructor registers a
 * context-available listener. That callback calls inject, which casts generatedComponent to
 * BaseActivity_GeneratedInjector and injects this activity. generatedComponent goes through
 * componentManager, so the ActivityComponentManager is built on first use, at the latest during
 * that first injection. getDefaultViewModelProviderFactory wraps the superclass factory so view
 * models come from the same component.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked read in componentManager sees a fully built manager once another
   * thread has set it.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // Ensures members are injected only once.
  private boolean injected = false;

  /**
   * Injection waits for the context-available callback because the component cannot be reached
   * while the constructor runs.
   */
  Hilt_BaseActivity() {
    super();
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
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Called only from componentManager while it holds its lock; a subclass may override it to
   * supply another manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Double-checked locking: the first null test skips the lock once the manager exists, and the
   * second test under the lock stops two racing threads from each building one.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Subclasses with their own injector override this, so each activity is injected once, as its
   * own type.
   */
  protected void inject() {
    // A second call, for example from a subclass override that also calls super, returns without
    // injecting again.
    if (!injected) {
      injected = true;
      ((BaseActivity_GeneratedInjector) this.generatedComponent()).injectBaseActivity(UnsafeCasts.<BaseActivity>unsafeCast(this));
    }
  }

  /**
   * Lets `by viewModels()` create the @HiltViewModel view models.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
