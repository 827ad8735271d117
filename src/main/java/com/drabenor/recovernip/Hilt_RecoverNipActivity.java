/*
 * Base activity that hooks RecoverNipActivity into Hilt. Its constructor registers a context
 * listener that injects the activity once. The component behind that injection comes from one
 * lazily built ActivityComponentManager, which generatedComponent and componentManager both return
 * through getComponentManager. In onCreate it fetches the saved-state holder from that manager,
 * but only when the application itself is a GeneratedComponentManager, and onDestroy clears the
 * holder again. The default view-model factory is wrapped so Hilt view models are served from the
 * same component.
 */
package com.drabenor.recovernip;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.drabenor.recovernip.RecoverNipCoreActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_RecoverNipActivity<VB extends ViewBinding> extends RecoverNipCoreActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a thread that skips the lock still sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set and read by the context listener; it keeps the activity from being injected twice.
     */
    public boolean injected = false;
    /**
     * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
     * checks it before clearing.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_RecoverNipActivity() {
        // Injection happens once the context becomes available.
        this.addOnContextAvailableListener(new Hilt_RecoverNipActivity$1((RecoverNipActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Lazily created with double-checked locking.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.getComponentManager().getSavedStateHandleHolder();
            // When the holder reports itself invalid, it is given the activity's default creation
            // extras.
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

    @Override
    public final GeneratedComponentManager<Object> componentManager() {
        return getComponentManager();
    }
}
