/*
 * Abstract Fragment base that performs Hilt injection for EmptyCardFragment. At attach time it
 * wraps the host context, creates one FragmentComponentManager on demand, casts the component to
 * EmptyCardFragment_GeneratedInjector and injects the concrete subclass once. The wrapped context
 * is returned by getContext and is used to clone the layout inflater. ViewModel creation is
 * delegated through Hilt's fragment factory. The two onAttach overloads and getContext share
 * contextWrapper, contextFixed and injected, and ensureContextWrapper must run before the wrapper
 * is read.
 */
package com.brisavik.products.fragments.mexico.cards;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_EmptyCardFragment extends Fragment implements
        GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextFixed;
    /**
     * Volatile so readers outside componentLock see the manager only once fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set ahead of injection so any second onAttach call does nothing further.
     */
    public boolean injected = false;
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checks without the lock first, then again under componentLock, so concurrent first
        // callers end up sharing one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // Returns null before attach. When contextFixed is true, the stored wrapper is still
        // returned after the base context becomes null.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory serves as the delegate of Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Limits injection to one pass even if both overloads run during one attach. The cast of
        // this needs the concrete class to be EmptyCardFragment.
        if (!injected) {
            injected = true;
            EmptyCardFragment_GeneratedInjector injector =
                    (EmptyCardFragment_GeneratedInjector) generatedComponent();
            EmptyCardFragment fragment = (EmptyCardFragment) this;
            injector.injectEmptyCardFragment((EmptyCardFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Gives inflated views a context wrapped for this fragment by cloning the inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @MainThread
    @CallSuper
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A wrapper from a prior attach must match the activity now attaching. A change from
        // activity A to B throws IllegalStateException.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(
                                wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            EmptyCardFragment_GeneratedInjector injector =
                    (EmptyCardFragment_GeneratedInjector) generatedComponent();
            EmptyCardFragment fragment = (EmptyCardFragment) this;
            injector.injectEmptyCardFragment((EmptyCardFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        // Creates the wrapper and reads contextFixed only once, both from the first base context
        // seen.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
