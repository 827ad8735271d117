/*
 * Gives ResumeOnlinePaymentFragment Hilt injection by standing between it and BaseFragment, with
 * VB passed through as the ViewBinding type. Attaching builds a context wrapper and a lazily
 * created FragmentComponentManager. The manager's component is then cast to
 * ResumeOnlinePaymentFragment_GeneratedInjector, which injects this fragment. Both onAttach
 * overloads share the injected flag, so injection happens only on the first one to run. The
 * inflater, getContext and the ViewModel factory reuse that same manager, and the concrete
 * subclass must be ResumeOnlinePaymentFragment for the casts to succeed.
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

public abstract class Hilt_ResumeOnlinePaymentFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context that is returned by #getContext().
   */
  public ContextWrapper contextWrapper;

  /**
   * Read by getContext to decide whether to return null when the framework context is absent.
   */
  public boolean contextFixApplied;

  /**
   * Volatile so that a manager written under the lock is visible to the unlocked read.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * One-way flag that this class only ever sets to true. It keeps injection to a single call per
   * instance.
   */
  public boolean injected = false;

public GeneratedComponentManager componentManager() {
  return fragmentComponentManager();
}

@Override
public final Object generatedComponent() {
  return fragmentComponentManager().generatedComponent();
}

@Override
public Context getContext() {
  // With no framework context and the flag false, this short-circuits to null before any wrapper
  // is made.
  if (super.getContext() == null && !contextFixApplied) {
    return null;
  }
  ensureContextWrapper();
  return contextWrapper;
}

@Override
public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
  // Builds Hilt's factory around whatever factory the superclass chain supplies.
  return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
}

public final void ensureContextWrapper() {
  if (contextWrapper == null) {
    // The wrapper is derived from the current framework context, and the flag from the same
    // context immediately after.
    contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
  }
}

@CallSuper
@Override
public void onAttach(Context context) {
  // Calling super first gives ensureContextWrapper a non-null base context to wrap.
  super.onAttach(context);
  ensureContextWrapper();
  if (!injected) {
    injected = true;
    // The component must implement the injector interface, or this cast throws ClassCastException.
    final ResumeOnlinePaymentFragment_GeneratedInjector generatedComponent = ((ResumeOnlinePaymentFragment_GeneratedInjector) generatedComponent());
    final ResumeOnlinePaymentFragment resumeOnlinePaymentFragment = ((ResumeOnlinePaymentFragment) this);
    generatedComponent.injectResumeOnlinePaymentFragment((ResumeOnlinePaymentFragment) this);
  }
}

@Override
public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
  LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
  // Views inflated for this fragment get a clone whose context is wrapped by the fragment's
  // component manager.
  return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
}

/**
 * Lazily creates the FragmentComponentManager using double-checked locking.
 */
public final FragmentComponentManager fragmentComponentManager() {
  // Double-checked locking: a non-null value skips the lock, and the inner check stops a duplicate
  // manager.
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
  // Reads the field before ensureContextWrapper can assign it, so the check only sees a wrapper
  // from an earlier attach.
  ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
         + "Hilt Fragments should not be retained."
    );
  ensureContextWrapper();
  if (!injected) {
    injected = true;
    final ResumeOnlinePaymentFragment_GeneratedInjector generatedComponent = ((ResumeOnlinePaymentFragment_GeneratedInjector) generatedComponent());
    final ResumeOnlinePaymentFragment resumeOnlinePaymentFragment = ((ResumeOnlinePaymentFragment) this);
    generatedComponent.injectResumeOnlinePaymentFragment((ResumeOnlinePaymentFragment) this);
  }
}
}
