/*
 * Makes RateUsSuccessDialogFragment injectable on top of BaseDialogFragment, with its view binding
 * type VB passed through unchanged. It wraps the host context in a per-fragment Hilt component and
 * injects members once, on the first attach. The FragmentComponentManager is built lazily in
 * getFragmentComponentManager, and generatedComponent draws on it. Each onAttach overload builds
 * the wrapper and then injects through RateUsSuccessDialogFragment_GeneratedInjector unless the
 * injected flag is already set. getContext and onGetLayoutInflater expose wrapped contexts, and
 * getDefaultViewModelProviderFactory passes view model creation to Hilt.
 */
package com.brisavik.consumers.helpzone.menu.trigger;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.brisavik.uiComponents.base.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base class of {@link RateUsSuccessDialogFragment}: wraps its context and injects it on attach.
 */
public abstract class Hilt_RateUsSuccessDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Null until ensureContextWrapper wraps the host context; from then on getContext returns this
   * same object.
   */
  public ContextWrapper contextWrapper;

  /**
   * Taken from FragmentGetContextFix when the wrapper is built; while false, getContext follows
   * the host context to null.
   */
  public boolean contextFixed;

  /**
   * Volatile so that the unlocked read in getFragmentComponentManager cannot observe a partly
   * constructed manager.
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
    // Before attach, or after detach without the fix flag, this returns null as a plain fragment
    // would.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Stops a second attach, or the second onAttach overload, from injecting members again.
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
      // The cast of this works only for a RateUsSuccessDialogFragment, and the component has to
      // implement the injector interface.
      RateUsSuccessDialogFragment_GeneratedInjector injector = (RateUsSuccessDialogFragment_GeneratedInjector) generatedComponent();
      RateUsSuccessDialogFragment fragment = (RateUsSuccessDialogFragment) this;
      injector.injectRateUsSuccessDialogFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Called after super.onAttach so the host context is non-null; once a wrapper exists, later
      // calls do nothing.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * @return the {@link FragmentComponentManager} for this fragment
   */
  public final FragmentComponentManager getFragmentComponentManager() {
    // The first null check avoids the lock after creation; the second, made under the lock, keeps
    // two threads from building two managers.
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
    // Throws when an existing wrapper belongs to another activity than the new one; with no
    // wrapper yet, the check passes.
    Preconditions.checkState(wrapper == null ||
        FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      RateUsSuccessDialogFragment_GeneratedInjector injector = (RateUsSuccessDialogFragment_GeneratedInjector) generatedComponent();
      RateUsSuccessDialogFragment fragment = (RateUsSuccessDialogFragment) this;
      injector.injectRateUsSuccessDialogFragment(fragment);
    }
  }
}
