/*
 * Adds Hilt injection to a DialogFragment whose runtime type must be FullSizeErrorDialogFragment.
 * Each onAttach overload first lets the superclass attach, then builds the context wrapper, and
 * the first attach alone passes the cast subclass to the component's injector. One lazily made
 * component manager backs componentManager() and generatedComponent(). getContext, the layout
 * inflater and the default view model factory all return Hilt wrappers around what the superclass
 * gives.
 */
package com.brisavik.uiComponents.modals.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FullSizeErrorDialogFragment
   extends DialogFragment
   implements GeneratedComponentManagerHolder
{
  /**
   * Made once by initContextWrapper after a host context exists, and never cleared by this class.
   */
  public ContextWrapper contextWrapper;
  /**
   * Holds the get-context flag result; when true, getContext keeps returning the wrapper even
   * after super.getContext() turns null.
   */
  public boolean contextInjected;
  /**
   * Volatile so the double-checked creation in fragmentComponentManager hands other threads a
   * fully built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Set before injecting, so whichever onAttach overload runs first injects and any later call
   * skips.
   */
  public boolean injected = false;

  @NonNull
  @Override
  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Nullable
  @Override
  public Context getContext() {
    // Before attach, or after detach while the flag is false, there is no base context, so null is
    // returned instead of wrapping null.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper bound to this fragment, so views inflated through it see the
    // fragment-scoped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // First attach: wrapper null, so true. Re-attach to the same activity: true. Attach to another
    // activity with the old wrapper kept: false, and checkState throws.
    boolean hasWrapper = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
    Preconditions.checkState(hasWrapper, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // Both casts succeed only when this is a FullSizeErrorDialogFragment; any other subclass
      // fails with ClassCastException.
      FullSizeErrorDialogFragment_GeneratedInjector injector = (FullSizeErrorDialogFragment_GeneratedInjector) generatedComponent();
      FullSizeErrorDialogFragment fragment = (FullSizeErrorDialogFragment) this;
      injector.injectFullSizeErrorDialogFragment(fragment);
    }
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Comes after super.onAttach so the base context is already set when the wrapper is built.
    initContextWrapper();
    if (!injected) {
      injected = true;
      FullSizeErrorDialogFragment_GeneratedInjector injector = (FullSizeErrorDialogFragment_GeneratedInjector) generatedComponent();
      FullSizeErrorDialogFragment fragment = (FullSizeErrorDialogFragment) this;
      injector.injectFullSizeErrorDialogFragment(fragment);
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only when the wrapper is first made, so later flag changes are not seen.
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        // Rechecked inside the lock so two threads that both saw null do not create two managers.
        if(componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Returns Hilt's fragment factory, built around the superclass default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
