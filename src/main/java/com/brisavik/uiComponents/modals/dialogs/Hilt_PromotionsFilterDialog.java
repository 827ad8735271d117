/*
 * Adds Hilt injection to a plain DialogFragment whose runtime type must be PromotionsFilterDialog.
 * On attach, the superclass runs first, initContextWrapper wraps the host context, and the first
 * attach alone passes the cast dialog to its injector. The component manager is created lazily
 * once and shared by componentManager() and generatedComponent(). getContext, onGetLayoutInflater
 * and the default view model factory all return Hilt wrappers around the superclass results.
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

public abstract class Hilt_PromotionsFilterDialog
   extends DialogFragment
   implements GeneratedComponentManagerHolder
{
  /**
   * Created once a base context exists and returned by getContext in place of the host context.
   */
  public ContextWrapper contextWrapper;
  /**
   * When true, getContext keeps returning the wrapper after the base context becomes null.
   */
  public boolean contextInjected;
  /**
   * Volatile so the double-checked creation publishes a complete manager to every thread.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Ensures the injector runs once even though both onAttach overloads can run for one attach.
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
    // Before attach there is nothing to wrap, so null is returned unless the flag kept a wrapper
    // usable.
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
    // The cloned inflater carries a wrapper tied to this dialog, so inflated views use its scoped
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Trace: null wrapper gives true; same activity gives true; a wrapper from another activity
    // gives false and checkState throws.
    boolean hasWrapper = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
    Preconditions.checkState(hasWrapper, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // Only a PromotionsFilterDialog instance passes these casts; any other subclass throws
      // ClassCastException.
      PromotionsFilterDialog_GeneratedInjector injector = (PromotionsFilterDialog_GeneratedInjector) generatedComponent();
      PromotionsFilterDialog dialog = (PromotionsFilterDialog) this;
      injector.injectPromotionsFilterDialog(dialog);
    }
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Must come after super.onAttach, because the wrapper is built from super.getContext().
    initContextWrapper();
    if (!injected) {
      injected = true;
      PromotionsFilterDialog_GeneratedInjector injector = (PromotionsFilterDialog_GeneratedInjector) generatedComponent();
      PromotionsFilterDialog dialog = (PromotionsFilterDialog) this;
      injector.injectPromotionsFilterDialog(dialog);
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Taken once with the first wrapper and not updated afterwards.
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if(componentManager == null) {
          // Only the first thread to pass both checks under the lock creates the manager.
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory, built over the superclass default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
