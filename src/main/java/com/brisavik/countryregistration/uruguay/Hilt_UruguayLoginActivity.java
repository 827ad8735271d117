/*
 * Gives UruguayLoginActivity its Hilt field injection and its view-model factory. The constructor
 * registers a context-available listener, and that listener injects the UruguayLoginActivity
 * subclass through the component of the lazily built ActivityComponentManager. onCreate takes the
 * SavedStateHandleHolder from that same manager, but only when the application is a
 * GeneratedComponentManager, and onDestroy clears it. getDefaultViewModelProviderFactory wraps the
 * platform factory so that Hilt view models can be created.
 */
package com.brisavik.countryregistration.uruguay;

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

public abstract class Hilt_UruguayLoginActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_UruguayLoginActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The flag limits injection to one run on this instance, so fields that are
                // already injected are not replaced by a second pass.
                if (!injected) {
                    injected = true;
                    ((UruguayLoginActivity_GeneratedInjector) generatedComponent()).injectUruguayLoginActivity((UruguayLoginActivity) Hilt_UruguayLoginActivity.this);
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking builds one manager even when threads race. The volatile field
        // makes the finished object visible, and the outer check skips the lock once the manager
        // is set.
        if (componentManager == null) {
            synchronized (componentLock) {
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
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            // Extras are set only while the holder reports itself invalid; a holder that is
            // already valid is left as it is.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is still null when onCreate skipped it because the application was not a
        // GeneratedComponentManager, so the check prevents a NullPointerException.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final GeneratedComponentManager<Object> componentManager() {
        return getComponentManager();
    }
}
