/*
 * Base class that QRReadingSharedFragment extends, layering Hilt injection over
 * GenericQrReadingFragment. On the first attach it builds a context wrapper and then injects the
 * fragment once through the injector interface. The component behind that interface comes from a
 * component manager created lazily under a lock. The same component backs the wrapped context, the
 * cloned layout inflater and the default ViewModel factory.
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

import com.brisavik.qrprovider.reading.providers.GenericQrReadingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_QRReadingSharedFragment extends GenericQrReadingFragment implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Becomes true before the injector call and stays true, so injection happens at most once per
   * instance.
   */
  public boolean injected = false;

  public boolean contextFixApplied;

  public ContextWrapper contextWrapper;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field gives every caller the same manager, even on
    // first concurrent use.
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
      // Captures the context-fix setting alongside the wrapper; getContext consults it when the
      // host context is null.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment yields null here unless the recorded flag says to keep returning the
    // existing wrapper.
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
    // A stale wrapper from another activity makes this check throw, rejecting a kept instance
    // being reattached elsewhere.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Injection runs only on the first attach; the Context overload below checks the same flag.
    if (!injected) {
      injected = true;
      ((QRReadingSharedFragment_GeneratedInjector) generatedComponent()).injectQRReadingSharedFragment((QRReadingSharedFragment) this);
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((QRReadingSharedFragment_GeneratedInjector) generatedComponent()).injectQRReadingSharedFragment((QRReadingSharedFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the original inflater untouched while views inflated for this fragment get the
    // component-bound context.
    LayoutInflater injectedInflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    return injectedInflater;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory receives the default factory as its delegate, so injected ViewModels are
    // created through this fragment's component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
