/*
 * Base activity for RenderOneTrustActivity that wires in Hilt injection and saved-state support.
 * The constructor registers a context-available listener that injects through the activity
 * component. That component comes from an ActivityComponentManager created lazily under
 * componentLock. onCreate fetches the manager's SavedStateHandleHolder when the application holds
 * a component, and seeds it with creation extras if it is invalid. onDestroy clears the holder.
 */
package com.brisavik.consumers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_RenderOneTrustActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public SavedStateHandleHolder savedStateHandleHolder;
    public boolean injected;

    public Hilt_RenderOneTrustActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so that injection runs as soon as a context exists, before
        // subclass code that follows its super.onCreate call.
        this.addOnContextAvailableListener(new Hilt_RenderOneTrustActivity$1((RenderOneTrustActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        // Volatile field with double-checked locking, so concurrent first calls still build only
        // one manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the application is not a component holder. The holder then stays null, and
        // onDestroy has nothing to clear.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }

    }
}
