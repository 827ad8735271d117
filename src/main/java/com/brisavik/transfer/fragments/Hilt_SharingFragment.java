/*
 * Connects a fragment to Hilt's fragment component. The first onAttach builds a context wrapper,
 * lazily creates the FragmentComponentManager, casts its component to
 * SharingFragment_GeneratedInjector and injects the SharingFragment subclass. getContext returns
 * that wrapper, the layout inflater is cloned into a wrapper, and the view model factory goes
 * through Hilt, so all three reach this fragment's component.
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

public abstract class Hilt_SharingFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextWrapperAttached;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Because both onAttach overloads can fire for one attach, only the first one to get here
    // performs injection.
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the component does not implement the injector interface.
      SharingFragment_GeneratedInjector injector = (SharingFragment_GeneratedInjector) generatedComponent();
      SharingFragment fragment = (SharingFragment) this;
      injector.injectSharingFragment((SharingFragment) this);
    }
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The cached wrapper's activity must match the one being attached. Otherwise the check fails,
    // because the fragment was kept across hosts.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      SharingFragment_GeneratedInjector injector = (SharingFragment_GeneratedInjector) generatedComponent();
      SharingFragment fragment = (SharingFragment) this;
      injector.injectSharingFragment((SharingFragment) this);
    }
  }

  public final void ensureContextWrapper() {
    // Builds the wrapper on first use and records the getContext fix flag alongside it. Nothing
    // later resets either value.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a base context, this returns null unless the recorded flag keeps the earlier wrapper
    // in use.
    if (super.getContext() == null && !contextWrapperAttached) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Gives inflated views a wrapper context that resolves to this fragment's component.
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
    // Double-checked locking on a volatile field. The fast path skips synchronization once the
    // manager is set, and only one manager is created.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public boolean injected = false;
}
