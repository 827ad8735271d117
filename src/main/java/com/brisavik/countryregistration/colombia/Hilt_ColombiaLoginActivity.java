/*
 * Gives ColombiaLoginActivity a Hilt activity component. The constructor registers a listener that
 * injects the activity once its context is available, and the component manager is made lazily,
 * only once. onCreate takes a saved-state holder from that manager, which onDestroy clears.
 * generatedComponent and componentManager both use the same manager.
 */
package com.brisavik.countryregistration.colombia;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ColombiaLoginActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked creation below publishes a fully built manager to other
   * threads.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_ColombiaLoginActivity() {
    // The listener fires from ComponentActivity.onCreate, so injection is done inside
    // super.onCreate, before the saved-state code below runs.
    addOnContextAvailableListener(new Hilt_ColombiaLoginActivity$1((ColombiaLoginActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getActivityComponentManager() {
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the application is not a component manager, the holder stays null, which the null check
    // in onDestroy allows for.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.savedStateHandleHolder = getActivityComponentManager().getSavedStateHandleHolder();
      if (this.savedStateHandleHolder.isInvalid()) {
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

    @Override
    public final GeneratedComponentManager<Object> componentManager() {
        return getActivityComponentManager();
    }
}
