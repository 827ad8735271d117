/*
 * Adds Hilt injection to BaseDialogFragment<VB> for NoAuthDialogFragment, the only runtime type
 * the casts accept. On attach the superclass runs first, initContextWrapper then wraps the host
 * context, and the first attach alone injects the fragment through its injector. The component
 * manager is created lazily and once, and is shared by componentManager() and
 * generatedComponent(). getContext, the layout inflater and the default view model factory each
 * return a Hilt wrapper around the superclass value.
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

public abstract class Hilt_NoAuthDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Lazily set once the base context exists, then reused; this class never resets it.
   */
  public ContextWrapper contextWrapper;
  /**
   * True means getContext still returns the wrapper after the base context has gone null.
   */
  public boolean contextInjected;
  /**
   * Volatile so a manager assigned inside the lock is seen complete by threads reading it without
   * the lock.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Flipped before the injector call, so a second onAttach in the same attach does not inject
   * again.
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
    // With no base context and the flag false, null is returned and no wrapper is built.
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
    // The returned inflater uses a context wrapper tied to this fragment instead of the host's
    // plain context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Traced: null wrapper gives true; a wrapper whose activity equals the new one gives true; a
    // wrapper tied to another activity gives false, so checkState throws.
    boolean hasWrapper = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
    Preconditions.checkState(hasWrapper, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // These casts hold only for a NoAuthDialogFragment instance; otherwise a ClassCastException
      // is thrown before any field is set.
      NoAuthDialogFragment_GeneratedInjector injector = (NoAuthDialogFragment_GeneratedInjector) generatedComponent();
      NoAuthDialogFragment fragment = (NoAuthDialogFragment) this;
      injector.injectNoAuthDialogFragment(fragment);
    }
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Runs after super.onAttach so super.getContext() is non-null when the wrapper is made.
    initContextWrapper();
    if (!injected) {
      injected = true;
      NoAuthDialogFragment_GeneratedInjector injector = (NoAuthDialogFragment_GeneratedInjector) generatedComponent();
      NoAuthDialogFragment fragment = (NoAuthDialogFragment) this;
      injector.injectNoAuthDialogFragment(fragment);
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captured only on first wrapper creation; later calls leave it unchanged.
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        // Rechecks under the lock so concurrent first calls end up with one shared manager.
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
    // Hilt's fragment factory is returned, built around the superclass default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
