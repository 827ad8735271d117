/*
 * Abstract Fragment base that hooks AddCardFragment into Hilt's fragment component. During attach
 * it wraps the base context, lazily creates a single FragmentComponentManager, casts its component
 * to AddCardFragment_GeneratedInjector and injects the concrete subclass once. getContext hands
 * out the same wrapper, and onGetLayoutInflater clones the inflater onto a fragment-bound context.
 * Default ViewModel creation passes through Hilt's fragment factory. The shared fields
 * contextWrapper, contextFixed and injected are read and written by both onAttach overloads and by
 * getContext.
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

public abstract class Hilt_AddCardFragment extends Fragment implements
        GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextFixed;
    /**
     * Volatile so that the double-checked lazy creation in componentManager() is visible, fully
     * built, across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Marks injection as done; set first so a later onAttach finds it true.
     */
    public boolean injected = false;
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Lock-free check for the common case, then a re-check under componentLock so only one
        // manager is ever stored.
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
        // Yields null before the first attach. When contextFixed is true, the wrapper stays
        // available even once the base context is null again.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the superclass default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Guards against a second injection when both onAttach overloads run for one attach. The
        // cast of this works only if the concrete class is AddCardFragment.
        if (!injected) {
            injected = true;
            AddCardFragment_GeneratedInjector injector =
                    (AddCardFragment_GeneratedInjector) generatedComponent();
            AddCardFragment fragment = (AddCardFragment) this;
            injector.injectAddCardFragment((AddCardFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater uses a context wrapped for this fragment, so inflated views are
        // tied to it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @MainThread
    @CallSuper
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Rejects a reattach to another activity. If the stored wrapper resolves to activity A and
        // the new activity is B, checkState throws IllegalStateException.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(
                                wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            AddCardFragment_GeneratedInjector injector =
                    (AddCardFragment_GeneratedInjector) generatedComponent();
            AddCardFragment fragment = (AddCardFragment) this;
            injector.injectAddCardFragment((AddCardFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        // One-time setup: the wrapper and contextFixed are both taken from the base context of the
        // first attach.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
