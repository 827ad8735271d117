/*
 * Base class that BalanceErrorFragment extends so Hilt can inject it and give it a context tied to
 * the fragment component. On attach it builds a context wrapper once. It then casts the lazily
 * created component to the injector interface and injects the fragment, guarded by the injected
 * flag. getContext and onGetLayoutInflater hand out wrapped contexts so lookups and inflated views
 * reach the fragment component. ViewModel creation goes through Hilt's factory.
 */
package com.drabenor.qrpayment.fragments.insufficient;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BalanceErrorFragment extends Fragment implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set to true just before the injector runs, so later attaches of this instance skip injection.
   */
  public boolean injected = false;

  public boolean contextFixApplied;

  /**
   * Created on the first attach or getContext call, then reused while it stays non-null.
   */
  public ContextWrapper contextWrapper;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once a manager exists, and the
    // second check inside the lock stops two threads from each creating one.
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
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context, null is returned unless the flag recorded in initContextWrapper is
    // set; in that case the existing wrapper is returned even after detach.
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
    // A wrapper left from an earlier attach must resolve to the same activity, so reattaching a
    // kept instance to a recreated activity fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Both onAttach overloads can run for one attach, and the flag keeps injection to a single
    // run.
    if (!injected) {
      injected = true;
      BalanceErrorFragment_GeneratedInjector injector = (BalanceErrorFragment_GeneratedInjector) generatedComponent();
      BalanceErrorFragment fragment = (BalanceErrorFragment) this;
      injector.injectBalanceErrorFragment(fragment);
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      BalanceErrorFragment_GeneratedInjector injector = (BalanceErrorFragment_GeneratedInjector) generatedComponent();
      BalanceErrorFragment fragment = (BalanceErrorFragment) this;
      injector.injectBalanceErrorFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a wrapper bound to this fragment so views it inflates can reach the
    // fragment component.
    LayoutInflater injectedInflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    return injectedInflater;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the default factory to Hilt as a delegate, so injected ViewModels are built through
    // the fragment component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
