/*
 * Hilt base for QRPaymentCardConfirmationFragment, extending the plain AndroidX Fragment, that
 * injects dependencies when the fragment attaches. The first attach builds a wrapped context,
 * lazily creates a FragmentComponentManager, casts its component to
 * QRPaymentCardConfirmationFragment_GeneratedInjector and injects this fragment once. The
 * overridden getContext, inflater and ViewModel factory expose Hilt-aware objects built on that
 * component.
 */
package com.drabenor.qrpayment.colombia.fragments;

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

public abstract class Hilt_QRPaymentCardConfirmationFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Guards injection: flipped to true before the inject call, so repeat attaches skip it.
   */
  public boolean injected = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public GeneratedComponentManager componentManager() {
    return obtainComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return obtainComponentManager().generatedComponent();
  }

  /**
   * The manager is made on first use under componentManagerLock; the volatile read outside the
   * lock avoids locking once it exists, and the inner check keeps it a single instance.
   */
  public final FragmentComponentManager obtainComponentManager() {
    if (componentManager == null) {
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
    // A retained fragment reattached to another activity trips this check; the first attach, when
    // contextWrapper is null, is never rejected.
    Preconditions.checkState(wrapper == null ||  FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The cast of this assumes the concrete subclass is QRPaymentCardConfirmationFragment, and
      // the component cast relies on the injector interface being installed in FragmentComponent.
      QRPaymentCardConfirmationFragment_GeneratedInjector injector = (QRPaymentCardConfirmationFragment_GeneratedInjector) generatedComponent();
      QRPaymentCardConfirmationFragment fragment = (QRPaymentCardConfirmationFragment) this;
      injector.injectQRPaymentCardConfirmationFragment(fragment);
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // This overload runs no activity comparison before wrapping the context, unlike
    // onAttach(Activity).
    initContextWrapper();
    if (!injected) {
      injected = true;
      QRPaymentCardConfirmationFragment_GeneratedInjector injector = (QRPaymentCardConfirmationFragment_GeneratedInjector) generatedComponent();
      QRPaymentCardConfirmationFragment fragment = (QRPaymentCardConfirmationFragment) this;
      injector.injectQRPaymentCardConfirmationFragment(fragment);
    }
  }

  @Override
  public Context getContext() {
    // Returns null before attach, or after detach, unless contextChecked was set true when the
    // wrapper was built.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    // The wrapper and contextChecked are computed together, once, from the first non-wrapped
    // context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public boolean contextChecked;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
