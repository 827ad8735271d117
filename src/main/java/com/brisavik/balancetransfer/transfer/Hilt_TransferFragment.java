/*
 * Wires dependency injection into TransferFragment through a fragment-scoped component. The
 * component manager is built lazily and shared by generatedComponent and componentManager. On
 * attach, the host context is wrapped, then the component is fetched and cast to the injector
 * interface to inject the concrete subclass once. getContext and onGetLayoutInflater hand out
 * wrapped contexts so views inflated here resolve through the same component. The default
 * ViewModel factory is routed through Hilt's fragment factory. Subclasses overriding either
 * onAttach must call super so injection runs.
 */
package com.brisavik.balancetransfer.transfer;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TransferFragment extends Fragment implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;

    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled; while true,
     * getContext keeps returning the wrapper after the host context is gone.
     */
    public boolean contextFixed;

    /**
     * Limits injection to a single run, even when both onAttach overloads fire during one attach.
     */
    public boolean injected = false;

    /**
     * Volatile so the double-checked read in lazyComponentManager sees a fully built manager from
     * another thread.
     */
    public volatile FragmentComponentManager fragmentComponentManager;

    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: an unlocked read serves the common case, and a recheck under
     * componentManagerLock ensures only one manager is created.
     */
    public final FragmentComponentManager lazyComponentManager() {
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager;
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    @Override
    public Context getContext() {
        // Without a host context, the wrapper is only handed out when the context fix flag allows it.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapper and sets the flag on the first call only; later calls keep both, so they
     * stay tied to the first host context.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // generatedComponent creates the component on first use; the cast requires that
            // component to implement the injector interface.
            TransferFragment_GeneratedInjector injector = (TransferFragment_GeneratedInjector) generatedComponent();
            TransferFragment fragment = (TransferFragment) this;
            injector.injectTransferFragment((TransferFragment) this);
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A null wrapper means this is the first attach; a later attach to a different activity is
        // rejected, because the wrapper and injection are already bound to the old one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            TransferFragment_GeneratedInjector injector = (TransferFragment_GeneratedInjector) generatedComponent();
            TransferFragment fragment = (TransferFragment) this;
            injector.injectTransferFragment((TransferFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context so views inflated by the fragment can reach
        // the fragment component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
