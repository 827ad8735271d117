/*
 * Makes SuccessRateAppFragment injectable. It wraps the host context in a per-fragment Hilt
 * component and injects the fragment's members once, on its first attach.
 * getFragmentComponentManager creates the FragmentComponentManager lazily, and generatedComponent
 * reads from it. Each onAttach overload first builds the wrapper through ensureContextWrapper,
 * then checks the injected flag and injects through SuccessRateAppFragment_GeneratedInjector.
 * getContext and onGetLayoutInflater return wrapped contexts, and
 * getDefaultViewModelProviderFactory sends view model creation through Hilt's factories.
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
 * Hilt base class of {@link SuccessRateAppFragment}: wraps its context and injects it on attach.
 */
public abstract class Hilt_SuccessRateAppFragment extends Fragment implements
    GeneratedComponentManagerHolder {
  /**
   * Stays null until ensureContextWrapper first wraps the host context; after that the same
   * wrapper is reused for the life of this object.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from FragmentGetContextFix when the wrapper is built; while false, getContext mirrors a
   * null host context.
   */
  public boolean contextFixed;

  /**
   * Volatile so that the unlocked read in getFragmentComponentManager never sees a half-built
   * manager.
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
    // Before attach, or after the host context is gone without the fix flag, callers get null, as
    // with a plain fragment.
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

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Needs a non-null host context, which is why attach calls this only after super.onAttach.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Keeps members from being injected again on a second onAttach call or a later reattach.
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
      // The cast of this succeeds only for a SuccessRateAppFragment instance; the component must
      // implement the injector interface.
      SuccessRateAppFragment_GeneratedInjector injector = (SuccessRateAppFragment_GeneratedInjector) generatedComponent();
      SuccessRateAppFragment fragment = (SuccessRateAppFragment) this;
      injector.injectSuccessRateAppFragment(fragment);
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
    // Double-checked: the check outside the lock avoids synchronizing after the first creation,
    // and the check inside it keeps creation to one.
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
    // Compares the activity behind an existing wrapper with the new activity; a mismatch throws,
    // and a first attach passes because no wrapper exists yet.
    Preconditions.checkState(wrapper == null ||
        FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      SuccessRateAppFragment_GeneratedInjector injector = (SuccessRateAppFragment_GeneratedInjector) generatedComponent();
      SuccessRateAppFragment fragment = (SuccessRateAppFragment) this;
      injector.injectSuccessRateAppFragment(fragment);
    }
  }
}
