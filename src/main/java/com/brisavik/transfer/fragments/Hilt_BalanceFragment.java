/*
 * Connects a fragment to Hilt's fragment component. On the first onAttach it builds a context
 * wrapper, lazily creates the FragmentComponentManager, casts its component to
 * BalanceFragment_GeneratedInjector and injects the BalanceFragment subclass. getContext, the
 * layout inflater and the view model factory all go through that wrapper or through Hilt's
 * factories, so lookups reach this fragment's component.
 */
package com.brisavik.transfer.fragments;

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

public abstract class Hilt_BalanceFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextWrapperAttached;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both onAttach overloads can run for a single attach, so this flag lets only the first one
    // inject.
    if (!injected) {
      injected = true;
      BalanceFragment_GeneratedInjector injector = (BalanceFragment_GeneratedInjector) generatedComponent();
      BalanceFragment fragment = (BalanceFragment) this;
      injector.injectBalanceFragment((BalanceFragment) this);
    }
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a cached wrapper belongs to a different activity, the fragment has outlived its host and
    // is being reattached, and this check fails.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      BalanceFragment_GeneratedInjector injector = (BalanceFragment_GeneratedInjector) generatedComponent();
      BalanceFragment fragment = (BalanceFragment) this;
      injector.injectBalanceFragment((BalanceFragment) this);
    }
  }

  public final void ensureContextWrapper() {
    // The wrapper is built once and then reused. Later attaches keep the first wrapper, which is
    // why the Activity overload checks it before calling this.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null before attach. After detach it also returns null, unless the flag read in
    // ensureContextWrapper keeps the existing wrapper available.
    if (super.getContext() == null && !contextWrapperAttached) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapper context lets the views this fragment inflates resolve
    // its component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      // Double-checked locking. The volatile field makes a fully built manager visible to other
      // threads, and the lock ensures only one manager is ever created.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public boolean injected = false;
}
