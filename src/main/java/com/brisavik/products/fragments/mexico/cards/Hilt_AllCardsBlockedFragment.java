/*
 * Abstract Fragment base that lets Hilt inject AllCardsBlockedFragment. On attach it wraps the
 * host context, builds a FragmentComponentManager the first time one is needed, casts the
 * component to AllCardsBlockedFragment_GeneratedInjector and injects the concrete subclass once.
 * The same wrapped context backs getContext and the cloned layout inflater. The default ViewModel
 * factory is routed through Hilt's fragment factory. The fields contextWrapper, contextFixed and
 * injected are shared by both onAttach overloads and getContext, and the wrapper must be created
 * before it is read.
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

public abstract class Hilt_AllCardsBlockedFragment extends Fragment implements
        GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextFixed;
    /**
     * Declared volatile so the double-checked initialisation in componentManager() never exposes a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Becomes true before the injector runs, so every later onAttach on this instance skips
     * injection.
     */
    public boolean injected = false;
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // An outer unlocked check avoids locking once the manager exists, and an inner check under
        // componentLock prevents a duplicate created by a racing thread.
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
        // Unattached and unfixed yields null. With contextFixed true, the earlier wrapper is
        // returned even after the base context has been cleared.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is handed to Hilt's fragment factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Injection happens only once even if both overloads fire during one attach. The cast of
        // this assumes the concrete class is AllCardsBlockedFragment.
        if (!injected) {
            injected = true;
            AllCardsBlockedFragment_GeneratedInjector injector =
                    (AllCardsBlockedFragment_GeneratedInjector) generatedComponent();
            AllCardsBlockedFragment fragment = (AllCardsBlockedFragment) this;
            injector.injectAllCardsBlockedFragment((AllCardsBlockedFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a context wrapped for this fragment, which inflated views then
        // use.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @MainThread
    @CallSuper
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A previously created wrapper must belong to the activity now attaching. A mismatch, such
        // as A before and B now, throws IllegalStateException.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(
                                wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            AllCardsBlockedFragment_GeneratedInjector injector =
                    (AllCardsBlockedFragment_GeneratedInjector) generatedComponent();
            AllCardsBlockedFragment fragment = (AllCardsBlockedFragment) this;
            injector.injectAllCardsBlockedFragment((AllCardsBlockedFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        // Wrapper and contextFixed are set together, only on the first call, from the current base
        // context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
