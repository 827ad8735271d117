/*
 * Base activity that hooks CarouselActivity into Hilt. A lazily built ActivityComponentManager
 * backs injection, generatedComponent() and the saved-state holder. Injection runs once, when the
 * context first becomes available. onCreate fetches the holder and seeds it with creation extras
 * when it is invalid, and onDestroy clears it.
 */
package com.bravinex.carousel;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CarouselActivity extends AbstractConnectionConsumerActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lazy init in componentManager() publishes a fully built manager
   * to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a repeated context callback does not inject twice.
   */
  public boolean injected = false;

  /**
   * Stays null unless the application is a Hilt component holder, and onDestroy checks for that.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_CarouselActivity() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Inject only once, on the first available context
                if (!injected) {
                  injected = true;
                  ((CarouselActivity_GeneratedInjector) generatedComponent()).injectCarouselActivity((CarouselActivity) Hilt_CarouselActivity.this);
                }
            }
        });
  }

  @Override
  public final Object generatedComponent() {
    return ((GeneratedComponentManager<?>) componentManager()).generatedComponent();
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the platform default factory, so Hilt view models are built by Hilt and other view
    // models fall back to the default.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check, made under the lock, stops two threads that both saw null from
        // each creating a manager.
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
      // Only an invalid holder gets the default creation extras; a valid one is left as it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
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
}
