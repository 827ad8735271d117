/*
 * Injects a DeliveryMapFragment, a DialogFragment, with its Hilt dependencies when it attaches.
 * The first onAttach wraps the host context, then inject lazily builds the component manager and
 * runs the injector only once. Contexts returned by getContext and by cloned inflaters are tied to
 * this fragment, and view models are created through Hilt's default factory wrapped around the
 * platform one.
 */
package com.drabenor.delivery.fragments.address.enter_location;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for DeliveryMapFragment. It owns the fragment component and wraps the host context, so injection
 * and inflated views resolve through this fragment.
 */
public abstract class Hilt_DeliveryMapFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Set on the first attach and never replaced, so every later getContext returns this same
   * object.
   */
  private ContextWrapper contextWrapper;

  /**
   * Captured from the host context at the same moment as the wrapper; true lets getContext return
   * the wrapper after detach.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so a thread that skips the lock in componentManager still sees a fully constructed
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject a no-op after the first successful or attempted run.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A detached fragment with the flag off reports a null context instead of the stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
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
    initializeComponentContext();
    inject();
  }

  @MainThread
  @CallSuper
  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check passes on the first attach, when no wrapper exists yet, and on re-attach only to
    // the same activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's own context rather than reusing the saved wrapper, so each inflater is
    // bound to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer read avoids the lock after creation, the inner read
    // prevents a second manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Setting the flag first means a failed injection is not attempted again.
    if (!injected) {
      injected = true;
      ((DeliveryMapFragment_GeneratedInjector) generatedComponent()).injectDeliveryMapFragment((DeliveryMapFragment) this);
    }
  }
}
