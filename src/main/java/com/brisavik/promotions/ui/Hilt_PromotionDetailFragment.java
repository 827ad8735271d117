/*
 * Connects PromotionDetailFragment to Hilt. On attach it builds a context wrapper, lazily creates
 * a FragmentComponentManager, and injects the fragment once through
 * PromotionDetailFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out that
 * wrapper instead of the raw host context. Both onAttach overloads share contextWrapper and
 * injected, and the casts need the concrete subclass to be PromotionDetailFragment.
 */
package com.brisavik.promotions.ui;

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

public abstract class Hilt_PromotionDetailFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created once by ensureContextWrapper and never reset here, so later attaches reuse it.
     */
    public ContextWrapper contextWrapper;
    public boolean contextChecked;
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps injection to one run even when both onAttach overloads fire.
     */
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before the first attach contextChecked is false, so a null host context gives null;
        // after it, a true contextChecked keeps returning the wrapper.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag's value decides whether getContext keeps answering once the host context is
            // gone.
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException unless the component implements the injector and this is a
            // PromotionDetailFragment.
            PromotionDetailFragment_GeneratedInjector injector = (PromotionDetailFragment_GeneratedInjector) generatedComponent();
            PromotionDetailFragment fragment = (PromotionDetailFragment) this;
            injector.injectPromotionDetailFragment((PromotionDetailFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // The second check inside the lock keeps two racing threads from each creating a
            // manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity, otherwise
        // checkState fails with the given message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Whichever overload runs first injects; the other finds injected already true.
        if (!this.injected) {
            this.injected = true;
            PromotionDetailFragment_GeneratedInjector injector = (PromotionDetailFragment_GeneratedInjector) generatedComponent();
            PromotionDetailFragment fragment = (PromotionDetailFragment) this;
            injector.injectPromotionDetailFragment((PromotionDetailFragment) this);
        }
    }
}
