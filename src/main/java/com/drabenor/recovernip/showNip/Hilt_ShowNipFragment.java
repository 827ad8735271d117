/*
 * Base fragment connecting ShowNipFragment, built on BaseFragment, to Hilt. Attaching wraps the
 * host context once and injects the fragment once through the component of a lazily created
 * FragmentComponentManager. The Context and Activity overloads of onAttach share the injected
 * flag, so only the first to run injects. Wrapped contexts from getContext and onGetLayoutInflater
 * let code and inflated views reach the fragment's component, and view models go through a
 * Hilt-wrapped factory.
 */
package com.drabenor.recovernip.showNip;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.jalsadex.utils.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ShowNipFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Built on first attach by ensureContextWrapper and reused afterwards; onAttach(Activity)
     * checks a new activity against it.
     */
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the context seen when
     * the wrapper was built; getContext branches on it.
     */
    public boolean usesGetContextFix;

    @Override
    public Context getContext() {
        // If the fragment has no platform context and the flag is false, callers get null rather
        // than the stored wrapper.
        if (super.getContext() == null && !this.usesGetContextFix) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    public final void ensureContextWrapper() {
        // The null check makes wrapper creation and the flag read happen once; later calls keep
        // the first context.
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
            // ShowNipFragment_GeneratedInjector and this object is a ShowNipFragment.
            ShowNipFragment_GeneratedInjector injector = (ShowNipFragment_GeneratedInjector) this.generatedComponent();
            ShowNipFragment fragment = (ShowNipFragment) this;
            injector.injectShowNipFragment(fragment);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapped context makes views inflated here resolve through this fragment's
        // component.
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
        // Fails with IllegalStateException when an existing wrapper belongs to a different
        // activity, as happens when one fragment instance is attached to a new activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ShowNipFragment_GeneratedInjector injector = (ShowNipFragment_GeneratedInjector) this.generatedComponent();
            ShowNipFragment fragment = (ShowNipFragment) this;
            injector.injectShowNipFragment(fragment);
        }
    }
}
