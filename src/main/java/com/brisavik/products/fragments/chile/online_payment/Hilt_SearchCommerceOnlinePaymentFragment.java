/*
 * Injects SearchCommerceOnlinePaymentFragment through Hilt while extending BaseFragment with the
 * same ViewBinding parameter VB. On the first attach it creates a context wrapper, then lazily
 * constructs one FragmentComponentManager. It casts the manager's component to
 * SearchCommerceOnlinePaymentFragment_GeneratedInjector and passes this fragment to its inject
 * method. contextWrapper, injected and componentManager are shared by both onAttach overloads,
 * getContext and the inflater, which is why injection and wrapping each happen once.
 */
package com.brisavik.products.fragments.chile.online_payment;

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
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SearchCommerceOnlinePaymentFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context that is returned by #getContext().
   */
  public ContextWrapper contextWrapper;

  /**
   * Captured beside the wrapper. When false, getContext mirrors a null framework context by
   * returning null.
   */
  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  /**
   * Dedicated monitor, so manager creation does not contend with other locks on this fragment.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Checked and set before injecting, so a second onAttach for the same instance does nothing
   * further.
   */
  public boolean injected = false;

public GeneratedComponentManager componentManager() {
  // Exposes the lazily built manager as a GeneratedComponentManager for the holder interface.
  return fragmentComponentManager();
}

@Override
public final Object generatedComponent() {
  return fragmentComponentManager().generatedComponent();
}

@Override
public Context getContext() {
  // Example: after detach leaves super.getContext null and the flag false, callers receive null
  // rather than the old wrapper.
  if (super.getContext() == null && !contextFixApplied) {
    return null;
  }
  ensureContextWrapper();
  return contextWrapper;
}

@Override
public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
  // Wraps the superclass factory so that Hilt's fragment factory handles ViewModel creation first.
  return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
}

public final void ensureContextWrapper() {
  if (contextWrapper == null) {
    // The wrapper is built only once. Later calls leave both it and the flag as first computed.
    contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
  }
}

@CallSuper
@Override
public void onAttach(Context context) {
  // The framework attach must finish first so that the wrapper has a context to wrap.
  super.onAttach(context);
  ensureContextWrapper();
  if (!injected) {
    injected = true;
    // Both casts require the concrete class SearchCommerceOnlinePaymentFragment and a component
    // implementing this injector, otherwise ClassCastException is thrown.
    final SearchCommerceOnlinePaymentFragment_GeneratedInjector generatedComponent = ((SearchCommerceOnlinePaymentFragment_GeneratedInjector) generatedComponent());
    final SearchCommerceOnlinePaymentFragment searchCommerceOnlinePaymentFragment = ((SearchCommerceOnlinePaymentFragment) this);
    generatedComponent.injectSearchCommerceOnlinePaymentFragment((SearchCommerceOnlinePaymentFragment) this);
  }
}

@Override
public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
  LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
  // The returned inflater is a clone bound to a manager-backed wrapper, not the original inflater.
  return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
}

/**
 * Lazily creates the FragmentComponentManager using double-checked locking.
 */
public final FragmentComponentManager fragmentComponentManager() {
  // The fast path avoids locking once the manager exists. The second check under the lock prevents
  // duplicate construction.
  if (componentManager == null) {
    synchronized (componentManagerLock) {
      if (componentManager == null) {
        componentManager = new FragmentComponentManager(this);
      }
    }
  }
  return componentManager;
}

@CallSuper
@MainThread
@Override
public void onAttach(Activity activity) {
  super.onAttach(activity);
  ContextWrapper wrapper = contextWrapper;
    // Passes on the first attach when no wrapper exists. Otherwise the stored wrapper must resolve
    // to this same activity.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
         + "Hilt Fragments should not be retained."
    );
  ensureContextWrapper();
  if (!injected) {
    injected = true;
    final SearchCommerceOnlinePaymentFragment_GeneratedInjector generatedComponent = ((SearchCommerceOnlinePaymentFragment_GeneratedInjector) generatedComponent());
    final SearchCommerceOnlinePaymentFragment searchCommerceOnlinePaymentFragment = ((SearchCommerceOnlinePaymentFragment) this);
    generatedComponent.injectSearchCommerceOnlinePaymentFragment((SearchCommerceOnlinePaymentFragment) this);
  }
}
}
