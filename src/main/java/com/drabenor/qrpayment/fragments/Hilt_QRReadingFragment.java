/*
 * Hilt base class for the QR reading screen. It extends GenericQrReadingFragment rather than
 * Fragment, so every super call in its lifecycle overrides goes through that class first. It
 * builds one FragmentComponentManager lazily, wraps the fragment's context and layout inflater,
 * and injects QRReadingFragment once on attach through QRReadingFragment_GeneratedInjector.
 */
package com.drabenor.qrpayment.fragments;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_QRReadingFragment extends GenericQrReadingFragment
        implements GeneratedComponentManagerHolder {
  /**
   * Built once from the host context and this fragment, then reused by getContext.
   */
  public ContextWrapper contextWrapper;

  /**
   * True when the get-context fix is reported disabled; getContext then returns the wrapper even
   * while detached.
   */
  public boolean contextFixed;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads, so only the first to run performs injection.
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
    // With contextFixed false, a detached fragment reports null rather than handing out its old
    // wrapper.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one from GenericQrReadingFragment, so ViewModels can
    // receive injected dependencies.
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
    // super.onAttach runs first so GenericQrReadingFragment and Fragment finish attaching before
    // the wrapper is built.
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      // The cast to QRReadingFragment throws ClassCastException if this base class is extended by
      // anything else.
      injected = true;
      ((QRReadingFragment_GeneratedInjector) generatedComponent()).injectQRReadingFragment((QRReadingFragment) this);
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if the fragment is attached again to a different Activity than the one its wrapper was
    // built for.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((QRReadingFragment_GeneratedInjector) generatedComponent()).injectQRReadingFragment((QRReadingFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone get a context wrapper tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager lazyComponentManager() {
    // Double-checked locking on componentManagerLock creates the manager once, even across
    // threads.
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
