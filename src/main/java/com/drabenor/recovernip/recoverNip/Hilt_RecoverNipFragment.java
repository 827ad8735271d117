/*
 * Base fragment that links RecoverNipFragment to Hilt. On attach it builds a context wrapper
 * around the host context once, then injects the fragment a single time through a component taken
 * from a lazily created FragmentComponentManager. Both onAttach overloads follow that path and
 * share the injected flag, so whichever runs first does the work. getContext and
 * onGetLayoutInflater hand out wrapped contexts so code and views see the fragment's component,
 * and the view-model factory is wrapped the same way.
 */
package com.drabenor.recovernip.recoverNip;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;



import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RecoverNipFragment<VB extends ViewBinding> extends RecoverNipCoreFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Created once in ensureContextWrapper and kept afterwards; the Activity overload of onAttach
     * compares a new activity against it.
     */
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Holds what FragmentGetContextFix.isFragmentGetContextFixDisabled returned for the context
     * present when the wrapper was built; getContext branches on it.
     */
    public boolean usesGetContextFix;

    @Override
    public Context getContext() {
        // When the platform context is gone and the flag is false, null is returned instead of the
        // stored wrapper.
        if (super.getContext() == null && !this.usesGetContextFix) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper and reads the flag, so later calls keep the first
        // context.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getFragmentComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // Inject only once per fragment instance.
        if (!this.injected) {
            this.injected = true;
            // The casts throw ClassCastException unless the component implements
            // RecoverNipFragment_GeneratedInjector and this object is a RecoverNipFragment.
            RecoverNipFragment_GeneratedInjector injector = (RecoverNipFragment_GeneratedInjector) this.generatedComponent();
            RecoverNipFragment fragment = (RecoverNipFragment) this;
            injector.injectRecoverNipFragment(fragment);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context, so views inflated for this fragment
        // resolve against its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public GeneratedComponentManager componentManager() {
        return this.getFragmentComponentManager();
    }

    public final FragmentComponentManager getFragmentComponentManager() {
        // Lazily created with double-checked locking.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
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
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper already exists for a different activity, as
        // when one fragment instance is attached to a new activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            RecoverNipFragment_GeneratedInjector injector = (RecoverNipFragment_GeneratedInjector) this.generatedComponent();
            RecoverNipFragment fragment = (RecoverNipFragment) this;
            injector.injectRecoverNipFragment(fragment);
        }
    }
}
