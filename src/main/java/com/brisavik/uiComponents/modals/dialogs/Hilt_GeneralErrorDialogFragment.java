/*
 * Adds Hilt injection to BaseDialogFragment<VB> for instances whose runtime type is
 * GeneralErrorDialogFragment, passing the binding type VB through unchanged. Attaching runs the
 * superclass first, then builds a ContextWrapper from the host context, then, on the first attach
 * only, casts this and hands it to the component's injector. A single lazily created component
 * manager serves componentManager() and generatedComponent(). getContext, onGetLayoutInflater and
 * the default view model factory return Hilt-wrapped versions of the superclass results.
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

public abstract class Hilt_GeneralErrorDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Created on first need after attach and kept afterwards; getContext returns this object rather
   * than the raw host context.
   */
  public ContextWrapper contextWrapper;
  /**
   * When the flag check returned true, getContext returns the cached wrapper even though
   * super.getContext() is null.
   */
  public boolean contextInjected;
  /**
   * Volatile makes the lock-guarded lazy creation in fragmentComponentManager visible to threads
   * that skip the lock.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Guards against double injection when both onAttach overloads run for one attach.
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
    // Returning null here avoids building a wrapper around a null base context before attach.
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
    // Clones the inflater with a wrapper tied to this fragment so inflated views resolve against
    // the fragment's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Example: no wrapper yet gives true; a kept wrapper whose activity is the new activity gives
    // true; a kept wrapper from another activity gives false and checkState throws.
    boolean hasWrapper = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
    Preconditions.checkState(hasWrapper, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // Requires this instance to be a GeneralErrorDialogFragment; another subclass fails the cast
      // with ClassCastException.
      GeneralErrorDialogFragment_GeneratedInjector injector = (GeneralErrorDialogFragment_GeneratedInjector) generatedComponent();
      GeneralErrorDialogFragment fragment = (GeneralErrorDialogFragment) this;
      injector.injectGeneralErrorDialogFragment(fragment);
    }
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Must follow super.onAttach, since initContextWrapper reads super.getContext(), which is null
    // before attach.
    initContextWrapper();
    if (!injected) {
      injected = true;
      GeneralErrorDialogFragment_GeneratedInjector injector = (GeneralErrorDialogFragment_GeneratedInjector) generatedComponent();
      GeneralErrorDialogFragment fragment = (GeneralErrorDialogFragment) this;
      injector.injectGeneralErrorDialogFragment(fragment);
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated once, alongside the first wrapper creation.
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        // Second null check under the lock keeps creation to one manager even if several threads
        // pass the outer check.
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
    // Wraps the superclass default factory in Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
