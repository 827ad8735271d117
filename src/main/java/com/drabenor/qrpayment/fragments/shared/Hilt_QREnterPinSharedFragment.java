/*
 * Base class that QREnterPinSharedFragment extends, carrying its view-binding type VB through to
 * BaseFragment while adding Hilt injection. The first attach creates a component-aware context
 * wrapper. It then injects the fragment through the injector interface, using a component manager
 * that is created lazily under a lock. After that, getContext, the layout inflater and the default
 * ViewModel factory all route through that component, so views and ViewModels see the fragment's
 * bindings.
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

public abstract class Hilt_QREnterPinSharedFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped before injecting, so a repeated attach never runs the injector a second time on this
   * instance.
   */
  public boolean injected = false;

  public boolean contextFixApplied;

  /**
   * Built lazily and kept until the instance is discarded; both getContext and onAttach rely on
   * initContextWrapper to fill it.
   */
  public ContextWrapper contextWrapper;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field plus a second check under componentManagerLock ensures that at most one
    // FragmentComponentManager is ever assigned.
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
      // Records whether the context fix is turned off; getContext uses this to decide what to
      // return when the host context is gone.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach or after detach super.getContext() is null, and null is returned unless the
    // recorded flag allows the old wrapper through.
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
    // Fails when an earlier wrapper belongs to another activity, which happens if this fragment
    // instance survives into a new activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // The Context overload can reach this code for the same attach as well, so the shared flag
    // prevents double injection.
    if (!injected) {
      injected = true;
      QREnterPinSharedFragment_GeneratedInjector injector = (QREnterPinSharedFragment_GeneratedInjector) generatedComponent();
      QREnterPinSharedFragment fragment = (QREnterPinSharedFragment) this;
      injector.injectQREnterPinSharedFragment(fragment);
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      QREnterPinSharedFragment_GeneratedInjector injector = (QREnterPinSharedFragment_GeneratedInjector) generatedComponent();
      QREnterPinSharedFragment fragment = (QREnterPinSharedFragment) this;
      injector.injectQREnterPinSharedFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned rather than changed, so only inflation for this fragment sees the
    // component-bound context.
    LayoutInflater injectedInflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    return injectedInflater;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one it is handed, letting injected ViewModels resolve their
    // dependencies from this fragment's component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
