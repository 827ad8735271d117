/*
 * Base class that QRPaymentSharedConfirmationFragment extends, passing its view-binding type
 * through to BaseFragment while adding Hilt injection. When the fragment attaches, a context
 * wrapper tied to the fragment is created once. The component, built lazily by a lock-guarded
 * manager, is then cast to the injector interface to inject the fragment a single time. Later
 * calls to getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory reuse that
 * component, so views and ViewModels can obtain injected objects.
 */
package com.drabenor.qrpayment.fragments.shared;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.jalsadex.utils.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_QRPaymentSharedConfirmationFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards the one-time injection; it is never reset, so reattaching the same instance does not
   * inject again.
   */
  public boolean injected = false;

  public boolean contextFixApplied;

  /**
   * Stays null until the first attach or getContext call, then holds one wrapper for the life of
   * the instance.
   */
  public ContextWrapper contextWrapper;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked check avoids synchronizing after creation; the locked recheck covers two
    // threads racing past the first check together.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read only once, together with the wrapper's creation, because later calls find
      // the wrapper non-null and return early.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while the fragment has no host, unless the recorded flag lets the previously
    // built wrapper be returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Any wrapper built earlier must lead back to the activity now attaching; a different activity
    // means the instance was kept across recreation, and the check throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Both overloads share this flag, so whichever runs first injects and the other skips.
    if (!injected) {
      injected = true;
      QRPaymentSharedConfirmationFragment_GeneratedInjector injector = (QRPaymentSharedConfirmationFragment_GeneratedInjector) generatedComponent();
      QRPaymentSharedConfirmationFragment fragment = (QRPaymentSharedConfirmationFragment) this;
      injector.injectQRPaymentSharedConfirmationFragment(fragment);
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      QRPaymentSharedConfirmationFragment_GeneratedInjector injector = (QRPaymentSharedConfirmationFragment_GeneratedInjector) generatedComponent();
      QRPaymentSharedConfirmationFragment fragment = (QRPaymentSharedConfirmationFragment) this;
      injector.injectQRPaymentSharedConfirmationFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is built over the inflater for this fragment, so its views resolve through
    // the fragment component.
    LayoutInflater injectedInflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    return injectedInflater;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the framework default to Hilt's factory as the delegate, so Hilt-built ViewModels get
    // dependencies from this fragment's component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
