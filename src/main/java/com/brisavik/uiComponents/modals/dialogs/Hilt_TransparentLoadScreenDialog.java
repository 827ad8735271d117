/*
 * Base dialog fragment that connects a PopUpDialog, which is one of its subclasses, to Hilt's
 * fragment-scoped injection. On attach it wraps the host context, lazily creates one
 * FragmentComponentManager, and has the resulting component inject the dialog's fields once. The
 * cached wrapper is what getContext returns and what the layout inflater is cloned with.
 * Subclasses must be TransparentLoadScreenDialog instances, because injection casts this to that
 * type.
 */
package com.brisavik.uiComponents.modals.dialogs;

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

public abstract class Hilt_TransparentLoadScreenDialog extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Stores the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the host
     * context. While it is false, getContext returns null once the fragment has no base context.
     */
    public boolean contextFixApplied;
    /**
     * Set at most once, under componentManagerLock; volatile so that a reader that sees it
     * non-null also sees the finished manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps injection to a single call when both onAttach overloads run for the same attach, or
     * when the fragment is attached again.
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
        // Keeps the Fragment rule of a null context while detached. When the flag is true, the
        // cached wrapper is returned even then.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's own default factory in Hilt's factory so that view models supplied
        // by Hilt can be created here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The fragment component must implement this injector interface, or this cast throws
            // ClassCastException.
            TransparentLoadScreenDialog_GeneratedInjector injector = (TransparentLoadScreenDialog_GeneratedInjector) generatedComponent();
            TransparentLoadScreenDialog dialog = (TransparentLoadScreenDialog) this;
            injector.injectTransparentLoadScreenDialog(dialog);
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a context tied to this fragment, so their own
        // injection can reach the fragment component.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
            // The flag is read only on the first call, because the wrapper is built once and never
            // reset.
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getFragmentComponentManager() {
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
        // Throws IllegalStateException if a wrapper already exists for a different activity, as
        // happens when a retained fragment is attached to a new host. The wrapper is never
        // rebuilt, so it would still point at the old activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            TransparentLoadScreenDialog_GeneratedInjector injector = (TransparentLoadScreenDialog_GeneratedInjector) generatedComponent();
            TransparentLoadScreenDialog dialog = (TransparentLoadScreenDialog) this;
            injector.injectTransparentLoadScreenDialog(dialog);
        }
    }
}
