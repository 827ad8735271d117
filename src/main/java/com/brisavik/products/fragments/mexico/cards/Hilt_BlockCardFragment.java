/*
 * Abstract Fragment base that supplies Hilt injection for BlockCardFragment. When attached it
 * wraps the base context, lazily makes one FragmentComponentManager, casts the component to
 * BlockCardFragment_GeneratedInjector and injects the concrete subclass a single time. getContext
 * returns that wrapper, and onGetLayoutInflater clones the inflater onto a context bound to this
 * fragment. ViewModel creation passes through Hilt's fragment factory. Both onAttach overloads and
 * getContext share contextWrapper, contextFixed and injected.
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

public abstract class Hilt_BlockCardFragment extends Fragment implements
        GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextFixed;
    /**
     * Volatile makes the lazily stored manager safely visible to threads that read it without the
     * lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting so a repeated onAttach leaves injection alone.
     */
    public boolean injected = false;
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked creation: fast exit when already set, and a locked re-check so two
        // threads cannot each store a manager.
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
        // Null until the first attach. If contextFixed is true, the cached wrapper outlives the
        // base context and is still returned.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // This flag makes injection run once even when both overloads are called for one attach.
        // The cast of this holds only for a concrete BlockCardFragment.
        if (!injected) {
            injected = true;
            BlockCardFragment_GeneratedInjector injector =
                    (BlockCardFragment_GeneratedInjector) generatedComponent();
            BlockCardFragment fragment = (BlockCardFragment) this;
            injector.injectBlockCardFragment((BlockCardFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Layouts inflated here get a context wrapped for this fragment through the cloned
        // inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @MainThread
    @CallSuper
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // An earlier wrapper must resolve to the current activity. Otherwise, for example first A
        // and then B, IllegalStateException is thrown.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(
                                wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            BlockCardFragment_GeneratedInjector injector =
                    (BlockCardFragment_GeneratedInjector) generatedComponent();
            BlockCardFragment fragment = (BlockCardFragment) this;
            injector.injectBlockCardFragment((BlockCardFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        // Runs its body once. The flag is read from the same base context used to build the
        // wrapper.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
