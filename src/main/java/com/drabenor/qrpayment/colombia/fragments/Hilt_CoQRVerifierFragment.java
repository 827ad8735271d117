/*
 * Hilt base for CoQRVerifierFragment, built on BaseFragment, that ties dependency injection to the
 * attach lifecycle. On attach it first builds a context wrapper, then casts the lazily created
 * manager's component to CoQRVerifierFragment_GeneratedInjector and injects the fragment at most
 * once. getContext, onGetLayoutInflater and the default ViewModel factory all hand out Hilt-aware
 * versions, so lookups made through this fragment see its component.
 */
package com.drabenor.qrpayment.colombia.fragments;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CoQRVerifierFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Set before injecting, so a second onAttach call never injects the same fragment again.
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
   * Double-checked locking: the volatile field lets the fast path skip the lock, and the second
   * null check inside it stops two threads from each building a manager.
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
    // Fails if an existing wrapper belongs to a different activity than the one now attaching; a
    // first attach, with the wrapper still null, always passes.
    Preconditions.checkState(wrapper == null ||  FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      CoQRVerifierFragment_GeneratedInjector injector = (CoQRVerifierFragment_GeneratedInjector) generatedComponent();
      CoQRVerifierFragment fragment = (CoQRVerifierFragment) this;
      injector.injectCoQRVerifierFragment(fragment);
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      CoQRVerifierFragment_GeneratedInjector injector = (CoQRVerifierFragment_GeneratedInjector) generatedComponent();
      CoQRVerifierFragment fragment = (CoQRVerifierFragment) this;
      injector.injectCoQRVerifierFragment(fragment);
    }
  }

  @Override
  public Context getContext() {
    // With no host context this returns null unless contextChecked is true, in which case the
    // wrapper built earlier is returned even after detach.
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
    // Runs its body once; later calls keep the first wrapper and the first contextChecked value.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public boolean contextChecked;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a Hilt wrapper so views inflated here get a context tied to this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
