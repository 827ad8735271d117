/*
 * Makes RateAppFragment injectable. It wraps the host context so that lookups go through a
 * per-fragment Hilt component, and it injects the fragment's members once, when the fragment first
 * attaches. getFragmentComponentManager lazily builds the FragmentComponentManager behind
 * generatedComponent. Both onAttach overloads call ensureContextWrapper and then, guarded by the
 * injected flag, cast that component to RateAppFragment_GeneratedInjector and inject. getContext
 * and onGetLayoutInflater hand out wrapped contexts, and getDefaultViewModelProviderFactory routes
 * view model creation through Hilt.
 */
package com.brisavik.consumers.helpzone.menu.rateApp;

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

/**
 * Hilt base class of {@link RateAppFragment}: wraps its context and injects it on attach.
 */
public abstract class Hilt_RateAppFragment extends Fragment implements
    GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper around the host context and returned by getContext; null
   * until then.
   */
  public ContextWrapper contextWrapper;

  /**
   * When true, getContext keeps returning the wrapper even after the fragment's own context has
   * become null.
   */
  public boolean contextFixed;

  /**
   * Volatile so that the double-checked locking in getFragmentComponentManager gives other threads
   * a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * @return the component manager of this fragment.
   */
  public GeneratedComponentManager componentManager() {
    return getFragmentComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getFragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context and no fix flag, report null instead of building a wrapper around a
    // null context.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to DefaultViewModelFactories, so view models for this fragment
    // are created through Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Only the first wrapper is kept, which lets onAttach(Activity) compare it against the
      // activity of a later attach.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Set on the first attach so that injection runs only once, even when both onAttach overloads
   * run.
   */
  public boolean injected = false;

  /**
   * Injects the fragment through its generated component on the first attach.
   */
  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // Both casts hold only when this object is a RateAppFragment and its component implements
      // the injector interface.
      RateAppFragment_GeneratedInjector injector = (RateAppFragment_GeneratedInjector) generatedComponent();
      RateAppFragment fragment = (RateAppFragment) this;
      injector.injectRateAppFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /**
   * @return the {@link FragmentComponentManager} for this fragment
   */
  public final FragmentComponentManager getFragmentComponentManager() {
    // The unlocked test skips locking once the manager exists; the second test inside the lock
    // stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Checks that the fragment is not attached again to another activity, then injects it once.
   */
  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A first attach has no wrapper yet and passes; a later attach fails when the wrapper's
    // activity differs from the new activity.
    Preconditions.checkState(wrapper == null ||
        FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      RateAppFragment_GeneratedInjector injector = (RateAppFragment_GeneratedInjector) generatedComponent();
      RateAppFragment fragment = (RateAppFragment) this;
      injector.injectRateAppFragment(fragment);
    }
  }
}
