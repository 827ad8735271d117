/*
 * Base class for KeyExpiredFragment that hooks Hilt injection into the fragment's attach step and
 * routes its context, layout inflater and default view-model factory through Hilt's fragment
 * component. Each onAttach override first builds the context wrapper through initContextWrapper.
 * Then, once per instance, it fetches the component from generatedComponent, casts it to
 * KeyExpiredFragment_GeneratedInjector and injects the concrete fragment. The component manager is
 * created lazily under componentLock and is shared by every later call.
 */
package com.brisavik.dynamickey.ui.keyExpired;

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

public abstract class Hilt_KeyExpiredFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before injecting, so a second attach through either onAttach overload does not inject
   * again.
   */
  public boolean injected = false;

  public ContextWrapper fragmentContextWrapper;

  /**
   * When true, getContext hands back the wrapper even after the base context has become null.
   */
  public boolean contextFixed;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      KeyExpiredFragment_GeneratedInjector injector = (KeyExpiredFragment_GeneratedInjector) generatedComponent();
      KeyExpiredFragment fragment = (KeyExpiredFragment) this;
      injector.injectKeyExpiredFragment(fragment);
    }
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = fragmentContextWrapper;
    // Rejects reattaching to a different activity: once a wrapper exists, the activity it wraps
    // must be the one passed in.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      KeyExpiredFragment_GeneratedInjector injector = (KeyExpiredFragment_GeneratedInjector) generatedComponent();
      KeyExpiredFragment fragment = (KeyExpiredFragment) this;
      injector.injectKeyExpiredFragment(fragment);
    }
  }

  /**
   * Builds the wrapper only once, and reads the fix flag from the same base context at that
   * moment.
   */
  public final void initContextWrapper() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach when the flag is false, the base context is null, so null is
    // returned instead of a wrapper.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }

    initContextWrapper();
    return fragmentContextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a Hilt wrapper so that views inflated by this fragment see the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unsynchronized read is the fast path, and the second check
    // inside the lock stops two threads from both creating a manager.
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
    // Passes the base default factory to Hilt's fragment factory, which then becomes this
    // fragment's default for view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
