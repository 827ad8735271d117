/*
 * Base fragment that adds Hilt injection to GenericErrorFragment on top of
 * BaseErrorPlaceholderFragment. Both onAttach overloads first build the component context wrapper
 * and then inject, with the injected flag limiting injection to one pass. getContext and
 * onGetLayoutInflater return Hilt-aware context wrappers, so lookups and inflated views resolve
 * through the fragment component. The fragment component manager is created lazily under
 * componentLock.
 */
package com.jalsadex.views;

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
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GenericErrorFragment extends BaseErrorPlaceholderFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // If a wrapper already exists, its activity must be the one now attaching. Attaching to a
    // different activity fails this check, because the component stays bound to the first
    // activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((GenericErrorFragment_GeneratedInjector) generatedComponent()).injectGenericErrorFragment(UnsafeCasts.<GenericErrorFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((GenericErrorFragment_GeneratedInjector) generatedComponent()).injectGenericErrorFragment(UnsafeCasts.<GenericErrorFragment>unsafeCast(this));
    }
  }

  public final void initializeComponentContext() {
    // The wrapper and the flag are set only once; later calls keep the first values.
    if (contextWrapper == null) {
      contextWrapper = (ContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // contextFixApplied is true when the flag lookup reports the fix as disabled. getContext
      // relies on it.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When there is no base context and the flag is false, this returns null. Otherwise it creates
    // the wrapper if needed and returns it, even while detached.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    } else {
      initializeComponentContext();
      return contextWrapper;
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets the inflated views resolve through the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  /**
   * Returns the same manager typed as the generic interface.
   */
  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
