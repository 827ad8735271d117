/*
 * Makes RateUsDialogFragment injectable on top of BaseDialogFragment, passing its view binding
 * type VB straight through. The host context is wrapped in a per-fragment Hilt component, and the
 * fragment's members are injected once, on the first attach. getFragmentComponentManager builds
 * the FragmentComponentManager lazily, and generatedComponent reads the component from it. Both
 * onAttach overloads call ensureContextWrapper before injecting through
 * RateUsDialogFragment_GeneratedInjector. getContext and onGetLayoutInflater give out wrapped
 * contexts, and getDefaultViewModelProviderFactory hands view model creation to Hilt.
 */
package com.brisavik.consumers.helpzone.menu.trigger;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.brisavik.uiComponents.base.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base class of {@link RateUsDialogFragment}: wraps its context and injects it on attach.
 */
public abstract class Hilt_RateUsDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Created once by ensureContextWrapper and returned from getContext; it is null before then.
   */
  public ContextWrapper contextWrapper;

  /**
   * When true, getContext goes on returning the wrapper after the dialog's own context is gone.
   */
  public boolean contextFixed;

  /**
   * Volatile for the double-checked locking in getFragmentComponentManager, so readers on other
   * threads see a complete manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * @return the component manager of this fragment.
   */
  public GeneratedComponentManager componentManager() {
    return getFragmentComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getFragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Without a host context and with the fix flag unset, return null rather than wrap a null
    // context.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Guards injection so that it runs on the first attach only, whichever onAttach overload reaches
   * it first.
   */
  public boolean injected = false;

  /**
   * Injects the fragment through its generated component on the first attach.
   */
  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // These casts hold only if this object is a RateUsDialogFragment and its component
      // implements the injector interface.
      RateUsDialogFragment_GeneratedInjector injector = (RateUsDialogFragment_GeneratedInjector) generatedComponent();
      RateUsDialogFragment fragment = (RateUsDialogFragment) this;
      injector.injectRateUsDialogFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper, so the dialog's views are inflated with a context tied
    // to this fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Requires the host context to be set, so attach calls this after super.onAttach; later
      // calls return early and keep the first wrapper.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * @return the {@link FragmentComponentManager} for this fragment
   */
  public final FragmentComponentManager getFragmentComponentManager() {
    // Locks only while the manager is still null; the repeat check inside the lock ensures that
    // only one manager is ever created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Checks that the fragment is not attached again to another activity, then injects it once.
   */
  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A reattach to a different activity than the one behind the existing wrapper throws here; the
    // first attach passes.
    Preconditions.checkState(wrapper == null ||
        FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      RateUsDialogFragment_GeneratedInjector injector = (RateUsDialogFragment_GeneratedInjector) generatedComponent();
      RateUsDialogFragment fragment = (RateUsDialogFragment) this;
      injector.injectRateUsDialogFragment(fragment);
    }
  }
}
