/*
 * Base activity that links ProductListActivity to Dagger Hilt. Its constructor adds a listener
 * that injects the activity once its context exists. The listener reads the component through
 * generatedComponent(), which delegates to a manager created lazily under componentManagerLock.
 * DefaultViewModelFactories wraps the view-model factory, and the saved-state holder is filled in
 * onCreate and cleared in onDestroy.
 */
package com.brisavik.products.activitys;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ProductListActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Read and set by Hilt_ProductListActivity$1; once it is true, later listener calls skip
   * injection.
   */
  public boolean injected = false;

  public Hilt_ProductListActivity() {
    addOnContextAvailableListener(new Hilt_ProductListActivity$1((ProductListActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The factory from super is passed as the fallback that the Hilt factory wraps.
    return DefaultViewModelFactories.getActivityFactory(/* activity= */ this, super.getDefaultViewModelProviderFactory());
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

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Clearing after super.onDestroy releases the holder's state; null here means onCreate never
    // fetched it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
