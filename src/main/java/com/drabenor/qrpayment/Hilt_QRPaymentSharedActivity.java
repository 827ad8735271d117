/*
 * Base activity that connects QRPaymentSharedActivity to Hilt's activity component. Its
 * constructor registers the listener that injects once a context exists. A lazily created
 * ActivityComponentManager serves both that injection and generatedComponent(). During onCreate
 * the manager's SavedStateHandleHolder is stored and, when invalid, given the default view-model
 * creation extras; onDestroy clears it if it was stored.
 */
package com.drabenor.qrpayment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_QRPaymentSharedActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Null whenever the application is not a GeneratedComponentManager, so onDestroy must check
     * it.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile, as the first read in componentManager() happens without the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Read and set by the context-available listener so that injection happens a single time.
     */
    public boolean injected = false;

    public Hilt_QRPaymentSharedActivity() {
        // Casting this to QRPaymentSharedActivity throws a ClassCastException for any other
        // concrete subclass.
        addOnContextAvailableListener(new Hilt_QRPaymentSharedActivity$1((QRPaymentSharedActivity) this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Gives DefaultViewModelFactories the superclass factory to wrap.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked creation: the unlocked test is the fast path, and the locked retest keeps
        // concurrent callers from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.activity.ComponentActivity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The assignment happens inside the condition, so the field is written only for a
        // GeneratedComponentManager application. setExtras runs only when isInvalid() is true.
        if ((getApplication() instanceof GeneratedComponentManager) && (this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity, android.app.Activity
    public final void onDestroy() {
        // super.onDestroy() runs before the holder is cleared.
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
