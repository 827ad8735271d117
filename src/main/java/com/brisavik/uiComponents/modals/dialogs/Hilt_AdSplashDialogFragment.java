/*
 * Abstract base for the ad splash dialog that links it to a fragment-scoped dependency component.
 * Attaching builds a context wrapper once, creates the FragmentComponentManager on demand, and
 * sends the fragment through injectAdSplashDialogFragment a single time. getContext, inflated
 * views and the default ViewModel factory then use that wrapper and component. The runtime class
 * must be AdSplashDialogFragment, since onAttach casts this to it.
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

public abstract class Hilt_AdSplashDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Created in initializeComponentContext on first attach and kept afterwards.
   */
  public ContextWrapper componentContext;
  /**
   * Captured once with the wrapper. While false and detached, getContext returns null instead of
   * the wrapper.
   */
  public boolean disableGetContextFix;
  /**
   * Volatile so that a thread skipping the lock still sees the manager fully constructed.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Set before the injector call, and checked by both onAttach overloads so that injection runs at
   * most once.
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
    // Puts the component's factory in front of the superclass default, so injectable ViewModels
    // are built by the component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // The component implements this injector interface because of InstallIn(FragmentComponent).
      // Casting this below requires the subclass to be AdSplashDialogFragment.
      AdSplashDialogFragment_GeneratedInjector injector = (AdSplashDialogFragment_GeneratedInjector) generatedComponent();
      AdSplashDialogFragment fragment = (AdSplashDialogFragment) this;
      injector.injectAdSplashDialogFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated through this clone see the fragment-wrapped context rather than the original
    // inflater's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    // Once-only setup: later calls, including from getContext, leave the existing wrapper and flag
    // alone.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager lazyComponentManager() {
    // Double-checked locking ensures concurrent callers share one manager while the fast path
    // takes no lock.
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
    // Succeeds for the first attach or for reattaching to the same activity. A different activity
    // fails, because the kept wrapper still points at the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      AdSplashDialogFragment_GeneratedInjector injector = (AdSplashDialogFragment_GeneratedInjector) generatedComponent();
      AdSplashDialogFragment fragment = (AdSplashDialogFragment) this;
      injector.injectAdSplashDialogFragment(fragment);
    }
  }
}
