/*
 * Equips an AppCompatActivity subclass with Hilt: a listener added in the constructor injects the
 * activity into its activity component once a context exists, and the component manager is built
 * lazily under a lock. If its application is a Hilt component owner, the activity holds the
 * component's saved-state holder from onCreate until onDestroy clears it. The view-model factory
 * defers to Hilt for Hilt view models.
 */
package com.brisavik.countryregistration.peru;

import android.content.Context;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class giving PeruLoginActivity Hilt injection (once, when its context is available) and Hilt view models.
 */
public abstract class Hilt_PeruLoginActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile for the double-checked creation in componentManager, so every thread sees a fully
   * built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_PeruLoginActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // injected is set first, so repeated context callbacks do nothing and a failing injection
        // is not retried.
        if (!injected) {
          injected = true;
          ((PeruLoginActivity_GeneratedInjector) generatedComponent()).injectPeruLoginActivity((PeruLoginActivity) Hilt_PeruLoginActivity.this);
        }
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder gets the default creation extras; a holder that is already valid is left
      // as it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application is not a Hilt component owner, since onCreate then never set it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
