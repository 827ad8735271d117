/*
 * Gives a bottom sheet dialog fragment subclass its Hilt wiring: its context and layout inflater
 * are wrapped for this fragment, its view models come from Hilt's factory, and its members are
 * injected on attach. One FragmentComponentManager, created on first use, supplies the component
 * used by generatedComponent and both onAttach overloads. onAttach has to run first. It builds the
 * cached context wrapper that getContext returns, then runs the injector.
 */
package com.brisavik.products.alert.googlepay;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.brisavik.uiComponents.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_GooglePayBottomSheetFragment<VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VB>
    implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Takes the value of the get-context fix flag. When it is true, getContext keeps returning the
   * wrapper after the base context becomes null.
   */
  public boolean contextFixNeeded;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public GeneratedComponentManager componentManager() {
      return fragmentComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixNeeded) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Both onAttach overloads share this flag, so the injector runs at most once per instance.
    if (!injected) {
      injected = true;
      GooglePayBottomSheetFragment_GeneratedInjector injector = (GooglePayBottomSheetFragment_GeneratedInjector) generatedComponent();
      // Fails fast if this is not the expected subclass.
      GooglePayBottomSheetFragment googlePayBottomSheetFragment = (GooglePayBottomSheetFragment) this;
      injector.injectGooglePayBottomSheetFragment((GooglePayBottomSheetFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a new wrapper on each call, separate from the cached contextWrapper, so views
    // inflated with the cloned inflater get this fragment's wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext because this class's getContext calls back into this method and
      // would recurse while contextWrapper is still null.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      // Double-checked locking on the volatile field. The second check stops two threads that both
      // saw null from building two managers.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Runs before initContextWrapper, so it compares against the wrapper from any earlier attach.
    // On a first attach the wrapper is null and the check passes. If the fragment was attached to
    // activity A and is now attached to B, findActivity returns A, A != B, and the check fails.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      GooglePayBottomSheetFragment_GeneratedInjector injector = (GooglePayBottomSheetFragment_GeneratedInjector) generatedComponent();
      // Fails fast if this is not the expected subclass.
      GooglePayBottomSheetFragment googlePayBottomSheetFragment = (GooglePayBottomSheetFragment) this;
      injector.injectGooglePayBottomSheetFragment((GooglePayBottomSheetFragment) this);
    }
  }
}
