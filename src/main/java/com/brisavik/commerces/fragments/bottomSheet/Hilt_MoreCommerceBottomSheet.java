/*
 * Base for the more-commerce bottom sheet that ties Hilt injection to the fragment lifecycle. Both
 * onAttach overloads build the context wrapper through ensureContext. On the first attach only,
 * they cast the fragment component to the injector interface and inject the sheet. The component
 * comes from a FragmentComponentManager created lazily under componentLock. getContext,
 * onGetLayoutInflater and the view-model factory hand out Hilt wrappers, so code that uses them
 * reaches that component.
 */
package com.brisavik.commerces.fragments.bottomSheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.brisavik.uiComponents.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MoreCommerceBottomSheet<VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    /**
     * Holds the value that isFragmentGetContextFixDisabled returns for the first base context.
     * Once the base context is gone, getContext checks it to choose between null and the old
     * wrapper.
     */
    public boolean hasFragmentContextFix;
    public boolean injected = false;

    @Override
    public Context getContext() {
        // With no base context and the flag false, null is returned. With the flag true, the
        // wrapper from an earlier attach is returned, because ensureContext never replaces an
        // existing one.
        if (super.getContext() == null && !hasFragmentContextFix) {
            return null;
        } else {
            this.ensureContext();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        if (!this.injected) {
            this.injected = true;
            MoreCommerceBottomSheet_GeneratedInjector injector = (MoreCommerceBottomSheet_GeneratedInjector) this.generatedComponent();
            MoreCommerceBottomSheet sheet = (MoreCommerceBottomSheet) this;
            injector.injectMoreCommerceBottomSheet((MoreCommerceBottomSheet) this);
        }
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // If the fragment were attached again to another activity, it would keep a wrapper bound
        // to the first one. The check therefore passes only when there is no wrapper yet or the
        // wrapper resolves to this activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        if (!this.injected) {
            this.injected = true;
            MoreCommerceBottomSheet_GeneratedInjector injector = (MoreCommerceBottomSheet_GeneratedInjector) this.generatedComponent();
            MoreCommerceBottomSheet sheet = (MoreCommerceBottomSheet) this;
            injector.injectMoreCommerceBottomSheet((MoreCommerceBottomSheet) this);
        }
    }

    public GeneratedComponentManager<?> componentManager() {
        return this.fragmentComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return this.fragmentComponentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a Hilt wrapper lets views inflated by this fragment reach the
        // fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasFragmentContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public final FragmentComponentManager fragmentComponentManager() {
        // The unlocked read skips the lock once the field is set. The second read inside the lock
        // keeps two threads from each creating a manager.
        if (this.fragmentComponentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.fragmentComponentManager;
    }
}
