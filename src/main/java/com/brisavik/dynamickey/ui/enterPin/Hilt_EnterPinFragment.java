/*
 * Base for EnterPinFragment that joins it to Hilt. On attach, it wraps the host context so Hilt
 * can find the fragment component and then injects the fragment once through
 * EnterPinFragment_GeneratedInjector. getContext and the layout inflater hand out that wrapped
 * context. The component manager is created lazily under a lock, and the default view-model
 * factory is wrapped for Hilt view models.
 */
package com.brisavik.dynamickey.ui.enterPin;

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

public abstract class Hilt_EnterPinFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  public ContextWrapper fragmentContextWrapper;

  /**
   * Read from the FragmentGetContextFix flag; when it is set, getContext keeps returning the
   * wrapper even without a base context.
   */
  public boolean contextFixed;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getFragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach when contextFixed is unset, there is no base context, so null
    // is returned rather than a wrapper.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return fragmentContextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    // The wrapper is made once, from the first base context, and later calls reuse it.
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Shared with the Activity overload, so injection happens once whichever onAttach runs first.
    if (!injected) {
      injected = true;
      EnterPinFragment_GeneratedInjector injector = (EnterPinFragment_GeneratedInjector) generatedComponent();
      EnterPinFragment fragment = (EnterPinFragment) this;
      injector.injectEnterPinFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper, so views inflated for this fragment get a context tied
    // to its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public GeneratedComponentManager componentManager() {
    return getFragmentComponentManager();
  }

  public final FragmentComponentManager getFragmentComponentManager() {
    // The volatile field skips the lock once it is set, and the second check inside keeps two
    // threads from each building a manager.
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = fragmentContextWrapper;
    // Throws IllegalStateException when the fragment was already wrapped for a different activity,
    // as when a fragment is attached again to a new host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      EnterPinFragment_GeneratedInjector injector = (EnterPinFragment_GeneratedInjector) generatedComponent();
      EnterPinFragment fragment = (EnterPinFragment) this;
      injector.injectEnterPinFragment(fragment);
    }
  }
}
