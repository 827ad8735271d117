/*
 * Hilt base class for the filter fragment. It supplies a lazily created fragment component,
 * injects the fragment on the first onAttach, and wraps the context, inflater and default
 * view-model factory so they reach that component. The manager is created at most once per
 * fragment, and the context wrapper is built on the first attach. The casts in onAttach assume the
 * concrete object is a CommercesFilterFragment.
 */
package com.brisavik.commerces.fragments;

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

public abstract class Hilt_CommercesFilterFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * This is the host context wrapped with this fragment. It is set by initContext and left in
   * place after detach.
   */
  public ContextWrapper contextWrapper;

  /**
   * This is written only together with contextWrapper, so a true value means the wrapper already
   * exists.
   */
  public boolean contextFixApplied;

  /**
   * Double-checked locking on the volatile field and the lock below ensures one manager per
   * fragment under concurrent first access.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return componentManager_();
  }

  public final FragmentComponentManager componentManager_() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null when detached unless the flag was set on an earlier attach. In that case the
    // cached wrapper is returned even though super.getContext() is null.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  public final void initContext() {
    if (contextWrapper == null) {
      // The wrapper and the flag are both derived from the current host context, once. Later calls
      // leave them as they are.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Attaching again under a different activity throws IllegalStateException, because the cached
    // wrapper and component belong to the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    // The flag ensures the first onAttach to run injects, and every later call through either
    // overload skips injection.
    if (!injected) {
      injected = true;
      CommercesFilterFragment_GeneratedInjector injector = (CommercesFilterFragment_GeneratedInjector) generatedComponent();
      CommercesFilterFragment fragment = (CommercesFilterFragment) this;
      injector.injectCommercesFilterFragment((CommercesFilterFragment) this);
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // This applies the same one-time injection as the Activity overload but skips the same-host
    // check.
    if (!injected) {
      injected = true;
      CommercesFilterFragment_GeneratedInjector injector = (CommercesFilterFragment_GeneratedInjector) generatedComponent();
      CommercesFilterFragment fragment = (CommercesFilterFragment) this;
      injector.injectCommercesFilterFragment((CommercesFilterFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context includes this fragment, so views inflated through it can look up the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's wrapper lets annotated view models receive injected dependencies and falls back to
    // the superclass factory for all others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
