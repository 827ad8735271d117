/*
 * Base fragment that wires CardNumberFragment into Hilt. On attach, it wraps the host context in a
 * Hilt ContextWrapper and injects the fragment once through a FragmentComponentManager that is
 * created lazily and kept for the fragment's life. getContext and onGetLayoutInflater hand out
 * that wrapper, so views and lookups reach the fragment's component. View models come from Hilt's
 * factory wrapped around the default one. Both onAttach overloads do the same work, guarded by the
 * injected flag.
 */
package com.brisavik.showCvv.ui.cardNumber;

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

public abstract class Hilt_CardNumberFragment<VB extends ViewBinding> extends BaseFragment<VB>
        implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean hasFixedContext;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When the superclass has no context, null is returned unless hasFixedContext is set; in
        // that case the wrapper made at attach is returned instead.
        if (super.getContext() == null && !hasFixedContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // The wrapper is made only once, and hasFixedContext is read from the same host context at
        // that moment.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasFixedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // On one attach, onAttach(Context) also reaches onAttach(Activity) through super, so this
        // flag lets only the first of them inject.
        if (! injected) {
            injected = true;
            CardNumberFragment_GeneratedInjector injector = (CardNumberFragment_GeneratedInjector) generatedComponent();
            CardNumberFragment fragment = (CardNumberFragment) this;
            injector.injectCardNumberFragment(fragment);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a wrapper of itself, so views inflated for this fragment see
        // the fragment's component.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    public final FragmentComponentManager fragmentComponentManager() {
        // Double-checked locking: the volatile field makes the lock-free read safe once set, and
        // the recheck under the lock keeps a single manager.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager;
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On a first attach the wrapper is still null, so the check passes. It fails when this
        // instance is attached again to a different activity than the one its wrapper was built
        // from.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (! injected) {
            injected = true;
            CardNumberFragment_GeneratedInjector injector = (CardNumberFragment_GeneratedInjector) generatedComponent();
            CardNumberFragment fragment = (CardNumberFragment) this;
            injector.injectCardNumberFragment(fragment);
        }
    }
}
