/*
 * Abstract Hilt base for RecipientFragment; the cast in onAttach requires the instance to be that
 * subclass. A FragmentComponentManager is made on first demand and backs both generatedComponent
 * and the injector call. Attaching builds one context wrapper and injects through
 * RecipientFragment_GeneratedInjector exactly once, whichever onAttach overload arrives first;
 * getContext, onGetLayoutInflater and the default ViewModel factory then hand out Hilt-aware
 * objects.
 */
package com.brisavik.balancetransfer.recipient;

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

public abstract class Hilt_RecipientFragment extends Fragment implements GeneratedComponentManagerHolder {
  public final Object lock = new Object();

  public volatile FragmentComponentManager fragmentComponentManager;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked volatile check is the fast path; repeating it inside the lock ensures a manager
    // created by another thread meanwhile is kept, not replaced.
    if (fragmentComponentManager == null) {
      synchronized (lock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  public ContextWrapper contextWrapper;

  public boolean needsContextFix;

  @Override
  public Context getContext() {
    // Detached with needsContextFix false yields null; otherwise the cached wrapper is returned,
    // even when the host context is already gone.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      // Set only on the call that creates the wrapper, so later calls keep the value from the
      // first attach.
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Inject only once, whichever onAttach variant runs first.
    if (!injected) {
      injected = true;
      ((RecipientFragment_GeneratedInjector) generatedComponent()).injectRecipientFragment((RecipientFragment) this);
    }
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws when a surviving wrapper belongs to another activity, which happens if the same
    // fragment instance is attached to a new activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((RecipientFragment_GeneratedInjector) generatedComponent()).injectRecipientFragment((RecipientFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater is a clone bound to a wrapper around the original, so layouts inflated
    // by the fragment see the Hilt context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
