/*
 * Abstract Fragment base that injects ActiveCardFragment from Hilt's fragment component. When the
 * fragment attaches, it wraps the host context, creates a FragmentComponentManager on first use,
 * casts the resulting component to ActiveCardFragment_GeneratedInjector and injects the concrete
 * subclass only once. The wrapped context is what getContext returns and what the layout inflater
 * is cloned with. ViewModel creation is routed through Hilt's fragment factory. The two onAttach
 * overloads and getContext share contextWrapper, contextFixed and injected.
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

public abstract class Hilt_ActiveCardFragment extends Fragment implements
        GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextFixed;
    /**
     * Volatile pairs with the locked re-check below, so a thread that sees a non-null manager sees
     * it fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped to true before injecting so a repeated attach does not inject again.
     */
    public boolean injected = false;
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first, unlocked null test is the fast path. The second, under componentLock, keeps
        // concurrent first calls from building two managers.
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
        // Returns null only while unattached and unfixed. After a detach with contextFixed true,
        // the wrapper cached earlier is still returned.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass default factory and receives it as its
        // delegate.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both overloads may run for one attach, and this flag limits injection to one pass. The
        // cast of this requires the concrete class to be ActiveCardFragment.
        if (!injected) {
            injected = true;
            ActiveCardFragment_GeneratedInjector injector =
                    (ActiveCardFragment_GeneratedInjector) generatedComponent();
            ActiveCardFragment fragment = (ActiveCardFragment) this;
            injector.injectActiveCardFragment((ActiveCardFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so views inflated here see a context wrapped for this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @MainThread
    @CallSuper
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must resolve to the same activity. Reattaching to
        // a different activity throws IllegalStateException before any injection.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(
                                wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ActiveCardFragment_GeneratedInjector injector =
                    (ActiveCardFragment_GeneratedInjector) generatedComponent();
            ActiveCardFragment fragment = (ActiveCardFragment) this;
            injector.injectActiveCardFragment((ActiveCardFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        // Builds the wrapper at most once, from the base context, and reads the contextFixed flag
        // from that same context at the same time.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
