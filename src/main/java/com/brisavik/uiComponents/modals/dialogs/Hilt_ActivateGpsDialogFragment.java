/*
 * Abstract base for the GPS activation dialog that connects it to a fragment-scoped dependency
 * component. The first attach builds a wrapped context, the component manager is created lazily on
 * first use, and the fragment is passed once to injectActivateGpsDialogFragment. Context lookups,
 * inflated views and ViewModel creation then go through that wrapper and component. Subclasses
 * must be ActivateGpsDialogFragment, because this is cast to it.
 */
package com.brisavik.uiComponents.modals.dialogs;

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

public abstract class Hilt_ActivateGpsDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Null before the first attach, then fixed for the fragment's lifetime.
   */
  public ContextWrapper componentContext;
  /**
   * Set together with componentContext. While it is false and no host context is present,
   * getContext returns null.
   */
  public boolean disableGetContextFix;
  /**
   * Volatile so that the lock-free read in lazyComponentManager is safe once another thread has
   * assigned it.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Both onAttach overloads check this flag, so injection happens once no matter which runs first
   * or how often the fragment reattaches.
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
    // Not attached yet: only hand out a wrapper when the get-context fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The component-backed factory builds injectable ViewModels, and the superclass factory
    // handles the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // This cast works because the InstallIn(FragmentComponent) annotation makes the component
      // implement the injector interface. The cast on the next line needs the runtime class to be
      // ActivateGpsDialogFragment.
      ActivateGpsDialogFragment_GeneratedInjector injector = (ActivateGpsDialogFragment_GeneratedInjector) generatedComponent();
      ActivateGpsDialogFragment fragment = (ActivateGpsDialogFragment) this;
      injector.injectActivateGpsDialogFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Cloning keeps the inflater's settings but gives inflated views a context wrapped around this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    // Guarded so the wrapper and flag are computed only once, even though getContext and both
    // onAttach overloads call this.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager lazyComponentManager() {
    // The first null check avoids taking the lock on every call, and the check inside the lock
    // ensures only one manager is created.
    if (componentManager == null) {
      Object lock;
      lock = componentManagerLock;
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A null wrapper means this is the first attach. Otherwise the cached wrapper must resolve to
    // this same activity, or the check fails.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ActivateGpsDialogFragment_GeneratedInjector injector = (ActivateGpsDialogFragment_GeneratedInjector) generatedComponent();
      ActivateGpsDialogFragment fragment = (ActivateGpsDialogFragment) this;
      injector.injectActivateGpsDialogFragment(fragment);
    }
  }
}
