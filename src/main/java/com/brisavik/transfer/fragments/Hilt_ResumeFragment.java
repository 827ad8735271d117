/*
 * Connects a fragment to Hilt's fragment component. On the first onAttach it creates a context
 * wrapper, builds the FragmentComponentManager on demand, casts the component to
 * ResumeFragment_GeneratedInjector and injects the ResumeFragment subclass. Afterwards getContext
 * returns the wrapper, inflaters are cloned into a wrapper, and view models come from Hilt's
 * fragment factory, so each of them resolves against this fragment's component.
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

public abstract class Hilt_ResumeFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextWrapperAttached;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Guards against injecting twice when both onAttach overloads run for the same attach.
    if (!injected) {
      injected = true;
      ResumeFragment_GeneratedInjector injector = (ResumeFragment_GeneratedInjector) generatedComponent();
      ResumeFragment fragment = (ResumeFragment) this;
      injector.injectResumeFragment((ResumeFragment) this);
    }
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach or on a reattach to the same activity. A different activity fails
    // the check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ResumeFragment_GeneratedInjector injector = (ResumeFragment_GeneratedInjector) generatedComponent();
      ResumeFragment fragment = (ResumeFragment) this;
      injector.injectResumeFragment((ResumeFragment) this);
    }
  }

  public final void ensureContextWrapper() {
    // Created once per instance. Later calls keep the existing wrapper and the flag value recorded
    // with it.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // If there is no base context and the flag is false, this returns null. If the flag is true,
    // the wrapper is still returned after detach.
    if (super.getContext() == null && !contextWrapperAttached) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone see a wrapper context tied to this fragment's component.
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
    // The volatile field plus the second check inside the lock give a single manager even when
    // several threads call this at once.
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

  /**
   * Starts false and is set by whichever onAttach overload runs first.
   */
  public boolean injected = false;
}
