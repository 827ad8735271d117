/*
 * Attaches a Hilt fragment component to HiddenCardsFragment and injects it, while leaving the
 * BaseFragment view-binding type VB open to the subclass. A FragmentComponentManager is created on
 * first demand and supplies the component. Both onAttach overloads first build a context wrapper,
 * then fetch the component, cast it to HiddenCardsFragment_GeneratedInjector and inject the
 * concrete fragment once. getContext and onGetLayoutInflater hand out component-aware wrappers,
 * and the view-model factory is routed through Hilt. Any instance must really be a
 * HiddenCardsFragment, or the casts in onAttach throw ClassCastException.
 */
package com.brisavik.products.fragments.mexico.cards;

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
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HiddenCardsFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Marked volatile so that the unlocked null check in fragmentComponentManager sees a fully
     * constructed manager once another thread has stored it.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Set from the FragmentGetContextFix flag when the wrapper is built; while true, getContext
     * keeps returning the wrapper even after the superclass context has become null.
     */
    public boolean injectedContext;
    /**
     * Makes injection run once per instance, even when onAttach is called again or through both
     * overloads.
     */
    public boolean injected = false;
    /**
     * Monitor used here only by fragmentComponentManager to serialize creation of
     * componentManager.
     */
    public final Object componentManagerLock = new Object();

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager fragmentComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before the first attach, super.getContext() is null and injectedContext is still false,
        // so null is returned as a plain Fragment would; after that, the same wrapper comes back
        // each time.
        if (super.getContext() == null && !this.injectedContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    public final void initializeComponentContext() {
        // The wrapper is built only once, so repeat attaches keep the first one; that is why
        // onAttach(Activity) checks that the activity is unchanged.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // generatedComponent() goes through fragmentComponentManager(), so the manager is
            // created here unless something asked for it earlier.
            HiddenCardsFragment_GeneratedInjector injector = (HiddenCardsFragment_GeneratedInjector) generatedComponent();
            // The cast ensures this is the concrete fragment before injecting.
            HiddenCardsFragment fragment = (HiddenCardsFragment) this;
            injector.injectHiddenCardsFragment((HiddenCardsFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment reattached to a different activity would still hold a wrapper for the old
        // one, so checkState fails with this message instead of going on.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            HiddenCardsFragment_GeneratedInjector injector = (HiddenCardsFragment_GeneratedInjector) generatedComponent();
            // The cast ensures this is the concrete fragment before injecting.
            HiddenCardsFragment fragment = (HiddenCardsFragment) this;
            injector.injectHiddenCardsFragment((HiddenCardsFragment) this);
        }
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater around a fresh component wrapper, so views inflated for
        // this fragment reach the fragment's component through their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed along so that view models Hilt does not handle are
        // still created the usual way.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
