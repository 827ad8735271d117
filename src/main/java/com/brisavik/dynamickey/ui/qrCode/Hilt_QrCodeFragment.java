/*
 * Base class for QrCodeFragment that injects it through Hilt when the fragment attaches. It also
 * makes getContext, the layout inflater and the default view-model factory go through Hilt's
 * fragment component. Both onAttach overloads share one sequence: wrap the context, then inject
 * once through QrCodeFragment_GeneratedInjector. The component is obtained via componentManager,
 * which is built lazily and guarded by componentLock.
 */
package com.brisavik.dynamickey.ui.qrCode;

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

public abstract class Hilt_QrCodeFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager created under the lock is seen fully built by threads that skip the
   * lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards against double injection when both onAttach overloads run for the same attach.
   */
  public boolean injected = false;

  public ContextWrapper fragmentContextWrapper;

  /**
   * Copied from the Hilt flag when the wrapper is made; it decides whether getContext may return
   * the wrapper once the base context is null.
   */
  public boolean contextFixed;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      QrCodeFragment_GeneratedInjector injector = (QrCodeFragment_GeneratedInjector) generatedComponent();
      QrCodeFragment fragment = (QrCodeFragment) this;
      injector.injectQrCodeFragment(fragment);
    }
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = fragmentContextWrapper;
    // Fails fast if a wrapper from an earlier attach belongs to another activity, which happens
    // when the same fragment instance is reattached elsewhere.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      QrCodeFragment_GeneratedInjector injector = (QrCodeFragment_GeneratedInjector) generatedComponent();
      QrCodeFragment fragment = (QrCodeFragment) this;
      injector.injectQrCodeFragment(fragment);
    }
  }

  public final void initContextWrapper() {
    if (fragmentContextWrapper == null) {
      // Only the first call creates the wrapper; later calls keep the existing wrapper and flag.
      fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false, null is returned rather than building a wrapper
    // around a null context.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }

    initContextWrapper();
    return fragmentContextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a Hilt wrapper as its context, so views it inflates can reach the
    // fragment's bindings.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // First check skips the lock once the manager exists; the check inside the lock prevents a
    // second manager when two threads race.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is layered over the base default factory and returned as this fragment's
    // default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
