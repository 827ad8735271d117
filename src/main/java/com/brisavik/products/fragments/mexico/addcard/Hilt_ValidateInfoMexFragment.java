/*
 * Adds Hilt injection to a view-binding fragment. On the first attach, a FragmentComponentManager
 * is created lazily, its component is cast to ValidateInfoMexFragment_GeneratedInjector, and that
 * injector fills in the concrete ValidateInfoMexFragment. Both getContext and the layout inflater
 * hand out a context wrapped around the fragment, so lookups made through them resolve against its
 * component. The injected flag and the lock make injection and manager creation happen once per
 * instance. The Activity overload of onAttach also rejects reattachment to a different activity.
 */
package com.brisavik.products.fragments.mexico.addcard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class Hilt_ValidateInfoMexFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Wrapped host context, built on the first ensureContextWrapper call and reused for the life
     * of this instance.
     */
    public ContextWrapper contextWrapper;

    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, read by
     * getContext to decide whether null is returned when there is no host.
     */
    public boolean contextFixApplied;

    /**
     * volatile so the unsynchronized first check in fragmentComponentManager sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before the injector runs, so a second onAttach call, through either overload, skips
     * injection.
     */
    public boolean injected = false;

    @NonNull
    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Nullable
    @Override
    public Context getContext() {
        // With no host context and the flag false, null is returned as for any detached fragment;
        // with the flag true, the cached wrapper keeps being returned after detach.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-provided view models can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper; both fields come from the host context present
        // at that moment.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The cast succeeds only if the fragment component implements the injector interface,
            // and the cast of this requires the instance to be a ValidateInfoMexFragment.
            ValidateInfoMexFragment_GeneratedInjector injector = (ValidateInfoMexFragment_GeneratedInjector) generatedComponent();
            ValidateInfoMexFragment fragment = (ValidateInfoMexFragment) this;
            injector.injectValidateInfoMexFragment((ValidateInfoMexFragment) this);
        }
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through a clone with a wrapped context lets views created here reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager fragmentComponentManager() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner one stops two threads from both creating it.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // since the wrapper and component stay tied to the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ValidateInfoMexFragment_GeneratedInjector injector = (ValidateInfoMexFragment_GeneratedInjector) generatedComponent();
            ValidateInfoMexFragment fragment = (ValidateInfoMexFragment) this;
            injector.injectValidateInfoMexFragment((ValidateInfoMexFragment) this);
        }
    }
}
