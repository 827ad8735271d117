/*
 * Gives UruguayRegistrationFormFragment Hilt injection, a context that can reach the component,
 * and a Hilt view-model factory. Both onAttach overloads first call ensureContextWrapper, which
 * wraps the host context once through FragmentComponentManager. They then inject the subclass a
 * single time through the component of the lazily built, lock-guarded manager. getContext returns
 * that wrapper, and onGetLayoutInflater clones the inflater onto a similar wrapper so that
 * inflated views reach the same component. The Activity overload also rejects a reattachment to a
 * different activity.
 */
package com.brisavik.countryregistration.uruguay;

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

public abstract class Hilt_UruguayRegistrationFormFragment extends Fragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager fragmentComponentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return getFragmentComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return getFragmentComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no base context, null is returned unless contextFixEnabled is set. That flag is
        // only ever assigned together with contextWrapper, so the wrapper from the earlier attach
        // exists whenever it is returned here.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // The wrapper and the flag are set only on the first call, and later calls reuse them. For
        // that reason onAttach(Activity) checks that a reattachment targets the same activity.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The injected flag is shared by both onAttach overloads, so whichever overload runs first
        // performs the one injection.
        if (!injected) {
            injected = true;
            ((UruguayRegistrationFormFragment_GeneratedInjector) generatedComponent()).injectUruguayRegistrationFormFragment((UruguayRegistrationFormFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the inflater's settings but inflates through a wrapper bound to this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getFragmentComponentManager() {
        // This uses the same double-checked locking on componentLock as the activity, with the
        // volatile field publishing the finished manager.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if(fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager;
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check fails when an existing wrapper belongs to another activity. For example, a
        // fragment kept across a rotation and then attached to the new activity instance would
        // carry a wrapper around the old activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((UruguayRegistrationFormFragment_GeneratedInjector) generatedComponent()).injectUruguayRegistrationFormFragment((UruguayRegistrationFormFragment) this);
        }
    }

    /**
     * The wrapper stays null until the first ensureContextWrapper call, which onAttach or
     * getContext makes.
     */
    public ContextWrapper contextWrapper;
    public boolean contextFixEnabled;
}
