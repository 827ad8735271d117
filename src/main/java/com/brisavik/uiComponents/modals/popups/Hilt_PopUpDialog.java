/*
 * Base dialog fragment that wires a PopUpDialog into Hilt's fragment component. Attaching creates
 * a context wrapper and injects the dialog's fields once, through a lazily built
 * FragmentComponentManager. That wrapper then serves getContext and the cloned layout inflater.
 * Every concrete subclass must be a PopUpDialog, since the injection step casts this to it.
 */
package com.brisavik.uiComponents.modals.popups;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PopUpDialog extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled, taken when the wrapper is
     * first built. It decides whether getContext may return the wrapper while detached.
     */
    public boolean contextFixApplied;
    /**
     * Created once through double-checked locking; volatile makes the fully built manager visible
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so a second onAttach call, through either overload, skips injection.
     */
    public boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return getFragmentComponentManager();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getFragmentComponentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // A detached fragment with the flag false reports a null context, as a plain Fragment
        // would.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the inherited default, so view models bound through Hilt resolve
        // for this dialog.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Works only if the fragment component implements PopUpDialog_GeneratedInjector;
            // otherwise ClassCastException.
            PopUpDialog_GeneratedInjector injector = (PopUpDialog_GeneratedInjector) generatedComponent();
            PopUpDialog dialog = (PopUpDialog) this;
            injector.injectPopUpDialog(dialog);
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped around this fragment, so views it inflates can look up
        // the fragment component.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
            // The flag is computed once, together with the wrapper; later calls leave both fields
            // unchanged.
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getFragmentComponentManager() {
        // The lock is taken only while the field is still null, so later calls read the volatile
        // field without locking.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Fails if the existing wrapper belongs to another activity; a reused fragment cannot move
        // hosts, because the wrapper is never rebuilt.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            PopUpDialog_GeneratedInjector injector = (PopUpDialog_GeneratedInjector) generatedComponent();
            PopUpDialog dialog = (PopUpDialog) this;
            injector.injectPopUpDialog(dialog);
        }
    }
}
