/*
 * Prepares TransactionSharingFragment for injection: on attach the host context is wrapped, a
 * FragmentComponentManager is created on first need, and the subclass is injected once via
 * TransactionSharingFragment_GeneratedInjector. The shared contextWrapper and injected fields keep
 * wrapping and injection to one run across both attach overloads. Inflation, getContext and
 * ViewModel creation reuse the wrapper and component.
 */
package com.brisavik.transactions.ui.fragments;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TransactionSharingFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public final Object componentManagerLock = new Object();

  public volatile FragmentComponentManager componentManager;

  /**
   * Taken from the library flag when the wrapper is first built; true keeps getContext returning
   * the wrapper even while the framework context is null.
   */
  public boolean needsContextFix;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once the fragment is detached the framework context is null, so null comes back here unless
    // the flag above is set.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wrapping the framework's default factory lets ViewModels obtained without an explicit
    // factory receive injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      TransactionSharingFragment_GeneratedInjector injector = (TransactionSharingFragment_GeneratedInjector) generatedComponent();
      TransactionSharingFragment fragment = (TransactionSharingFragment) this;
      injector.injectTransactionSharingFragment((TransactionSharingFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper bound to this fragment, so the views it inflates
    // resolve through the fragment's component rather than only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes on first attach since contextWrapper is null; on a later attach the activity found in
    // the wrapper must be the same instance, otherwise the state check fails.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      TransactionSharingFragment_GeneratedInjector injector = (TransactionSharingFragment_GeneratedInjector) generatedComponent();
      TransactionSharingFragment fragment = (TransactionSharingFragment) this;
      injector.injectTransactionSharingFragment((TransactionSharingFragment) this);
    }
  }
}
