/*
 * Adds Hilt injection to BaseDialogFragment<VB> for PermissionsNotificationDialogFragment
 * instances, keeping VB as given. Each onAttach overload attaches the superclass, builds a
 * ContextWrapper from the host context, and injects the cast subclass through its injector the
 * first time only. One component manager, created lazily under a lock, supplies both
 * componentManager() and generatedComponent(). getContext, onGetLayoutInflater and the default
 * view model factory return Hilt wrappers around the superclass results, so callers never get the
 * raw host context.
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

public abstract class Hilt_PermissionsNotificationDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Set by initContextWrapper the first time a base context is available; kept afterwards.
   */
  public ContextWrapper contextWrapper;
  /**
   * If true, getContext returns the cached wrapper even when the fragment no longer has a base
   * context.
   */
  public boolean contextInjected;
  /**
   * Declared volatile because fragmentComponentManager reads it outside the lock on the fast path.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Marks injection as done so it happens once per instance, whichever onAttach overload comes
   * first.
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
    // Both conditions must hold to return null; once the flag is true, the wrapper is returned
    // even without a base context.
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
    // Wraps the cloned inflater's context with this fragment, so inflation sees fragment-scoped
    // bindings.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Example: wrapper null gives true; wrapper from the same activity gives true; wrapper from a
    // different activity gives false, and checkState throws.
    boolean hasWrapper = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
    Preconditions.checkState(hasWrapper, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The casts only succeed for a PermissionsNotificationDialogFragment; any other subclass
      // fails with ClassCastException.
      PermissionsNotificationDialogFragment_GeneratedInjector injector = (PermissionsNotificationDialogFragment_GeneratedInjector) generatedComponent();
      PermissionsNotificationDialogFragment fragment = (PermissionsNotificationDialogFragment) this;
      injector.injectPermissionsNotificationDialogFragment(fragment);
    }
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Needs super.onAttach first; before it, super.getContext() is null and the wrapper would wrap
    // null.
    initContextWrapper();
    if (!injected) {
      injected = true;
      PermissionsNotificationDialogFragment_GeneratedInjector injector = (PermissionsNotificationDialogFragment_GeneratedInjector) generatedComponent();
      PermissionsNotificationDialogFragment fragment = (PermissionsNotificationDialogFragment) this;
      injector.injectPermissionsNotificationDialogFragment(fragment);
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed together with the first wrapper and not re-read later.
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        // Inner check ensures only the first thread through the lock assigns the manager.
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
    // Gives back Hilt's fragment factory built over the superclass default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
