/*
 * Abstract dialog-fragment base that connects VerifyingIdentityDialogFragment to Hilt's fragment
 * component, typed by the same ViewBinding parameter as BaseDialogFragment. On attach it wraps the
 * host context, lazily builds one FragmentComponentManager, casts the component it yields to the
 * matching injector interface and injects the concrete subclass once. getContext and
 * onGetLayoutInflater hand out contexts wrapped for this fragment, and ViewModel lookups go
 * through Hilt's fragment factory. Both onAttach overloads and getContext share contextWrapper,
 * contextFixed and injected, and ensureContextWrapper must run before the wrapper is read.
 */
package com.brisavik.products.fragments.mexico.addcard.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.brisavik.uiComponents.base.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_VerifyingIdentityDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> implements
        GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextFixed;
    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting so any later onAttach call on the same instance skips injection.
     */
    public boolean injected = false;
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked test skips componentLock once the manager exists,
        // and the locked test stops two racing threads from each creating one.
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
        // Before the first attach there is neither a base context nor a fixed flag, so callers get
        // null. Once contextFixed is true the cached wrapper is returned even after the base
        // context is gone.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate, so this fragment's ViewModel
        // requests go through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag keeps injection to a single run even when both onAttach overloads execute for
        // one attach. The cast of this only succeeds when the concrete class is
        // VerifyingIdentityDialogFragment.
        if (!injected) {
            injected = true;
            VerifyingIdentityDialogFragment_GeneratedInjector injector =
                    (VerifyingIdentityDialogFragment_GeneratedInjector) generatedComponent();
            VerifyingIdentityDialogFragment fragment = (VerifyingIdentityDialogFragment) this;
            injector.injectVerifyingIdentityDialogFragment((VerifyingIdentityDialogFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapper bound to it rather than the plain
        // inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @MainThread
    @CallSuper
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to a
        // different activity. For example, a fragment first attached to activity A and then
        // reattached to B fails here.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(
                                wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            VerifyingIdentityDialogFragment_GeneratedInjector injector =
                    (VerifyingIdentityDialogFragment_GeneratedInjector) generatedComponent();
            VerifyingIdentityDialogFragment fragment = (VerifyingIdentityDialogFragment) this;
            injector.injectVerifyingIdentityDialogFragment((VerifyingIdentityDialogFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        // Creates the wrapper only once. contextFixed is captured at the same moment from the base
        // context and is not recomputed on later attaches.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
