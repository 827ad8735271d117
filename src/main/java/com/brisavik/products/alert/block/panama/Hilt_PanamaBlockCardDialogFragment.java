/*
 * Gives the Panama block-card dialog its Hilt component and injects it once on attach. Each
 * onAttach overload first runs the superclass and then builds the context wrapper. It then casts
 * the component from fragmentComponentManager to the injector interface, which fills the
 * subclass's fields. getContext and onGetLayoutInflater hand out the wrapped context, and view
 * model creation goes through Hilt's fragment factory.
 */
package com.brisavik.products.alert.block.panama;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.brisavik.uiComponents.base.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PanamaBlockCardDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Built once and never cleared, so onAttach(Activity) can compare its activity with a new
     * host.
     */
    public ContextWrapper contextWrapper;

    /**
     * volatile so the double-checked creation in fragmentComponentManager publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixApplied;

    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so repeat attaches, or both overloads running for one attach, inject
     * only once.
     */
    public boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With no base context the flag decides: if it is false the result is null, and if it is
        // true the result is the wrapper from an earlier attach, because initContextWrapper then
        // does nothing.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        // The superclass must run first so that super.getContext() is non-null when the wrapper is
        // built.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // generatedComponent creates the component manager on first use.
            PanamaBlockCardDialogFragment_GeneratedInjector injector = (PanamaBlockCardDialogFragment_GeneratedInjector) generatedComponent();
            PanamaBlockCardDialogFragment fragment = (PanamaBlockCardDialogFragment) this;
            injector.injectPanamaBlockCardDialogFragment((PanamaBlockCardDialogFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the fragment's component through the wrapped
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Captures the context of the first attach; later calls leave it unchanged.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager fragmentComponentManager() {
        if (this.componentManager == null) {
            // The second check under the lock stops two threads that both saw null from building
            // two managers.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext = true;
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // If a wrapper from an earlier attach belongs to a different activity than the new one,
        // checkState fails instead of reusing the old component.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            PanamaBlockCardDialogFragment_GeneratedInjector injector = (PanamaBlockCardDialogFragment_GeneratedInjector) generatedComponent();
            PanamaBlockCardDialogFragment fragment = (PanamaBlockCardDialogFragment) this;
            injector.injectPanamaBlockCardDialogFragment((PanamaBlockCardDialogFragment) this);
        }
    }
}
