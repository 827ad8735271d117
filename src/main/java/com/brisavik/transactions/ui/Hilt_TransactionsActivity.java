/*
 * Base activity that performs Hilt member injection into TransactionsActivity and ties its
 * ViewModels to saved state. The constructor registers a context listener. The first time a
 * context is available, it casts the activity component to TransactionsActivity_GeneratedInjector
 * and injects the subclass. The component manager is created lazily and shared by
 * generatedComponent, onCreate and the injection path. onCreate fetches the SavedStateHandleHolder
 * when the application hosts Hilt components, and onDestroy clears it.
 */
package com.brisavik.transactions.ui;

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

/** Generated base class for Hilt injection of
 * {@code com.brisavik.transactions.ui.TransactionsActivity}. */
public abstract class Hilt_TransactionsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public Hilt_TransactionsActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Inject only once, the first time a context becomes available.
        if (!injected) {
          injected = true;
          ((TransactionsActivity_GeneratedInjector) generatedComponent()).injectTransactionsActivity((TransactionsActivity) Hilt_TransactionsActivity.this);
        }
      }
    });
  }

  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unsynchronized read keeps later calls cheap, and the volatile
    // field makes a manager built by one thread visible to others. The second check under
    // componentLock keeps two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /** Holder obtained from the component manager in onCreate. */
  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application is a GeneratedComponentManager. Otherwise
    // savedStateHandleHolder stays null, which is why onDestroy checks it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the activity's default ViewModel creation extras before
      // anything reads from it.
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

  public boolean injected = false;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels are created through Hilt's activity factory, which wraps the factory the
    // superclass would otherwise return.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
