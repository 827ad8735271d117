/*
 * Connects a fragment to Hilt's fragment component. The first onAttach creates a context wrapper,
 * lazily builds a FragmentComponentManager, casts its component to
 * NewRecipientFragment_GeneratedInjector and injects the NewRecipientFragment subclass. The
 * wrapper is then returned by getContext and used when cloning the layout inflater, and view
 * models come through Hilt's fragment factory, so every lookup reaches this fragment's component.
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

public abstract class Hilt_NewRecipientFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextWrapperAttached;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // onAttach(Context) and onAttach(Activity) may both run during one attach. The flag makes
    // injection happen exactly once.
    if (!injected) {
      injected = true;
      NewRecipientFragment_GeneratedInjector injector = (NewRecipientFragment_GeneratedInjector) generatedComponent();
      // The concrete instance must be a NewRecipientFragment, or this cast throws
      // ClassCastException.
      NewRecipientFragment fragment = (NewRecipientFragment) this;
      injector.injectNewRecipientFragment((NewRecipientFragment) this);
    }
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a second attach to a different activity than the one the cached wrapper was made
    // for.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      NewRecipientFragment_GeneratedInjector injector = (NewRecipientFragment_GeneratedInjector) generatedComponent();
      NewRecipientFragment fragment = (NewRecipientFragment) this;
      injector.injectNewRecipientFragment((NewRecipientFragment) this);
    }
  }

  public final void ensureContextWrapper() {
    // Only the first call creates the wrapper. It also records whether the getContext fix is
    // disabled, and getContext reads that value.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the fragment is not attached and that flag is false, this returns null instead of a
    // stale wrapper.
    if (super.getContext() == null && !contextWrapperAttached) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper context, so views inflated here can look up this
    // fragment's component.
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
    // Lazy, thread-safe creation. The first null check skips the lock once the manager exists, and
    // the second check inside the lock stops two threads from both creating one.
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
