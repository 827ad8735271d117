/*
 * Base activity that lazily creates one ActivityComponentManager per instance and uses it for
 * injection, through the listener registered in the constructor. It also manages the
 * SavedStateHandleHolder from onCreate to onDestroy.
 */
package com.brisavik.home.carousel;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ItemCarouselDetailActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ItemCarouselDetailActivity() {
    // Registering in the constructor means injection happens inside super.onCreate, when
    // ComponentActivity dispatches context availability.
    addOnContextAvailableListener(new Hilt_ItemCarouselDetailActivity$1((ItemCarouselDetailActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: volatile makes a manager created by one thread visible to others,
    // and the second check keeps a single instance when two threads race.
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
    // The holder is fetched only when the application hosts Hilt components; otherwise it stays
    // null and onDestroy skips the clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
