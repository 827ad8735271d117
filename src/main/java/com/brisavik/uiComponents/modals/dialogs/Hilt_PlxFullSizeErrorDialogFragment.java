/*
 * Adds Hilt injection to BaseDialogFragment<VB> for PlxFullSizeErrorDialogFragment, the type both
 * casts require. Attaching runs the superclass, then wraps the host context once, then on the
 * first attach hands the cast fragment to its injector. A lazily built, lock-guarded component
 * manager backs componentManager() and generatedComponent(). getContext, onGetLayoutInflater and
 * the default view model factory all return Hilt wrappers around what the superclass provides.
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

public abstract class Hilt_PlxFullSizeErrorDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built on first use after attach and reused afterwards; nothing in this class sets it back to
   * null.
   */
  public ContextWrapper contextWrapper;
  /**
   * True keeps getContext returning the wrapper after detach, when super.getContext() is null.
   */
  public boolean contextInjected;
  /**
   * Volatile so the unlocked null check in fragmentComponentManager sees a manager only after it
   * is fully built.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Raised before injection so the other onAttach overload, if it also runs, skips injecting.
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
    // Null is returned only when there is no base context and the flag is false; otherwise the
    // wrapper is made or reused.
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
    // Inflation through the clone uses a wrapper bound to this fragment rather than the host's
    // plain context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Cases: no wrapper yet gives true; the wrapper's activity matches the new one, true; it
    // differs, false, and checkState throws IllegalStateException.
    boolean hasWrapper = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
    Preconditions.checkState(hasWrapper, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // Fails with ClassCastException unless this instance is a PlxFullSizeErrorDialogFragment.
      PlxFullSizeErrorDialogFragment_GeneratedInjector injector = (PlxFullSizeErrorDialogFragment_GeneratedInjector) generatedComponent();
      PlxFullSizeErrorDialogFragment fragment = (PlxFullSizeErrorDialogFragment) this;
      injector.injectPlxFullSizeErrorDialogFragment(fragment);
    }
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Placed after super.onAttach so the base context that the wrapper needs is already set.
    initContextWrapper();
    if (!injected) {
      injected = true;
      PlxFullSizeErrorDialogFragment_GeneratedInjector injector = (PlxFullSizeErrorDialogFragment_GeneratedInjector) generatedComponent();
      PlxFullSizeErrorDialogFragment fragment = (PlxFullSizeErrorDialogFragment) this;
      injector.injectPlxFullSizeErrorDialogFragment(fragment);
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, when the first wrapper is created.
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        // Rechecked inside the lock so racing threads share one manager rather than each building
        // their own.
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
    // Builds Hilt's fragment factory over the superclass default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
