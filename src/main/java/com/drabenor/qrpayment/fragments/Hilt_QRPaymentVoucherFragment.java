/*
 * Hilt base class for the voucher fragment. It follows the same pattern as the confirmation
 * fragment's base: a lazily built FragmentComponentManager, context wrappers for getContext and
 * the layout inflater, and a one-time injection on attach through
 * QRPaymentVoucherFragment_GeneratedInjector. contextWrapper, contextFixed and injected carry
 * state between the lifecycle calls, and onAttach creates the wrapper before injection runs.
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

public abstract class Hilt_QRPaymentVoucherFragment extends Fragment
        implements GeneratedComponentManagerHolder {
  /**
   * Null until the first initContextWrapper call and never replaced after that.
   */
  public ContextWrapper contextWrapper;

  /**
   * Copied from FragmentGetContextFix when the wrapper is built; true means getContext ignores a
   * null host context.
   */
  public boolean contextFixed;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards against a second injection when both onAttach overloads run for the same attach.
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
    // Example: after detach, super.getContext() is null; with contextFixed false this returns
    // null, and with it true the stored wrapper is returned.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to Hilt's fragment factory, passing the default factory so it can fall back to it.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Runs only while contextWrapper is null, so a later call cannot replace the wrapper or
      // recompute contextFixed.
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
      QRPaymentVoucherFragment_GeneratedInjector injector =
          (QRPaymentVoucherFragment_GeneratedInjector) generatedComponent();
      // Fails fast if this is not a QRPaymentVoucherFragment
      QRPaymentVoucherFragment fragment = (QRPaymentVoucherFragment) this;
      injector.injectQRPaymentVoucherFragment(fragment);
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A null wrapper means a first attach; otherwise the wrapper's Activity must match, or
    // checkState fails with the message below.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      QRPaymentVoucherFragment_GeneratedInjector injector =
          (QRPaymentVoucherFragment_GeneratedInjector) generatedComponent();
      // Fails fast if this is not a QRPaymentVoucherFragment
      QRPaymentVoucherFragment fragment = (QRPaymentVoucherFragment) this;
      injector.injectQRPaymentVoucherFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call makes a fresh clone whose context wraps the inflater together with this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager lazyComponentManager() {
    // The volatile field lets the unlocked fast path see a fully built manager; the locked recheck
    // keeps creation to one.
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
