/*
 * Supplies RegistrationGeneralErrorFragment's Hilt setup: attaching builds a component-aware
 * wrapper around the host context, lazily creates a single FragmentComponentManager, and injects
 * the subclass once through RegistrationGeneralErrorFragment_GeneratedInjector. The wrapper is
 * what getContext returns and what the inflater and default view model factory are built on.
 * ensureContext has to run before getContext can return anything but null.
 */
package com.brisavik.consumers.auth.ui;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RegistrationGeneralErrorFragment extends Fragment
    implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Both onAttach overloads check and set this flag, and AndroidX's onAttach(Context) itself
   * invokes onAttach(Activity), so the flag limits injection to one pass per instance.
   */
  public boolean injected;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  // when set, getContext() keeps returning the wrapper after the fragment is detached
  public boolean needsContextFix;

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach the base context is null and the flag is still false, so this
    // returns null rather than building a wrapper around nothing.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContext() {
    if (contextWrapper == null) {
      Context base = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
      // Captured from the base context only when the wrapper is first built, never refreshed
      // afterwards.
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    if (!injected) {
      injected = true;
      ((RegistrationGeneralErrorFragment_GeneratedInjector) generatedComponent()).injectRegistrationGeneralErrorFragment((RegistrationGeneralErrorFragment) (Object) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is built around the inflater on every call, not around contextWrapper.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * The volatile field lets callers after the first skip the lock; the repeated null check under
   * the lock makes sure only one manager is ever stored.
   */
  public final FragmentComponentManager fragmentComponentManager() {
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Checked before ensureContext, which keeps any wrapper it already has, so reattaching to
    // another activity is rejected here.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    if (!injected) {
      injected = true;
      ((RegistrationGeneralErrorFragment_GeneratedInjector) generatedComponent()).injectRegistrationGeneralErrorFragment((RegistrationGeneralErrorFragment) (Object) this);
    }
  }
}
