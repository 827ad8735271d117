/*
 * Base activity that wires ShowCvvActivity into Hilt. The constructor registers the listener that
 * injects members when a context arrives, and componentManager lazily creates the single
 * ActivityComponentManager the activity uses. View models come from Hilt's factory wrapped around
 * the default one. onCreate fetches the saved-state holder from that manager and onDestroy clears
 * it, so view-model saved state follows the activity's lifecycle.
 */
package com.brisavik.showCvv.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.jalsadex.utils.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ShowCvvActivity<VB extends ViewBinding>
        extends BaseActivity<VB>
        implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_ShowCvvActivity() {
        // The listener is registered in the constructor so it is in place before any context
        // arrives. The cast means only a ShowCvvActivity can use this base.
        addOnContextAvailableListener(new Hilt_ShowCvvActivity$1((ShowCvvActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field makes the unlocked read safe once the manager
        // is set, and the second check under the lock stops two threads from each creating a
        // manager.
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
        // This branch runs only when the application holds a Hilt component. Otherwise the holder
        // stays null, and onDestroy then skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is refilled with this activity's default creation extras.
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
