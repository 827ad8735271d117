/*
 * Base class that ties a Fragment to Hilt. It lazily creates one FragmentComponentManager per
 * instance and exposes its component. On attach it injects the fragment through
 * QRPaymentConfirmationFragment_GeneratedInjector. getContext and onGetLayoutInflater return
 * context wrappers built from this fragment, so its context and inflated views carry the fragment
 * with them. The state shared across these calls is the wrapper, contextFixed and injected, and
 * each onAttach builds the wrapper before it injects.
 */
package com.drabenor.qrpayment.fragments;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_QRPaymentConfirmationFragment extends Fragment
        implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContextWrapper and reused after that; getContext returns it in place of the
   * host context.
   */
  public ContextWrapper contextWrapper;

  /**
   * True when FragmentGetContextFix reports the fix disabled; getContext then keeps returning the
   * wrapper even after the host context is gone.
   */
  public boolean contextFixed;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so injection runs only once even though both onAttach overloads
   * can run for one attach.
   */
  public boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the fix on, contextFixed is false, so a detached fragment (host context null) gets null
    // here rather than an old wrapper.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory with Hilt's fragment factory, so ViewModels created for this
    // fragment can be injected.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      QRPaymentConfirmationFragment_GeneratedInjector injector =
          (QRPaymentConfirmationFragment_GeneratedInjector) generatedComponent();
      // Fails fast if this is not a QRPaymentConfirmationFragment
      QRPaymentConfirmationFragment fragment = (QRPaymentConfirmationFragment) this;
      injector.injectQRPaymentConfirmationFragment(fragment);
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects reattaching to a different Activity, because getContext would otherwise keep serving
    // the wrapper built for the first one.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      QRPaymentConfirmationFragment_GeneratedInjector injector =
          (QRPaymentConfirmationFragment_GeneratedInjector) generatedComponent();
      // Fails fast if this is not a QRPaymentConfirmationFragment
      QRPaymentConfirmationFragment fragment = (QRPaymentConfirmationFragment) this;
      injector.injectQRPaymentConfirmationFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper around itself, so views inflated here get this fragment's
    // wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager lazyComponentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
