/*
 * Adds Hilt fragment injection on top of BaseFragment for ChileProductSelectionFragment. On attach
 * it wraps the host context around this fragment, then injects the fragment once through the
 * ChileProductSelectionFragment_GeneratedInjector obtained from the component. The component
 * manager is created lazily under a lock and serves both generatedComponent and componentManager.
 * getContext and onGetLayoutInflater hand out contexts wrapped around this fragment.
 */
package com.brisavik.countryregistration.chile.productSelection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.jalsadex.utils.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ChileProductSelectionFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked creation in fragmentComponentManager publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set together with the wrapper in initContextWrapper; while true, getContext returns that
   * wrapper even when the host context is null.
   */
  public boolean fragmentContextFixed;

  public ContextWrapper fragmentContextWrapper;

  /**
   * Both onAttach overloads can run for one attach, and this flag keeps injection to a single
   * call.
   */
  public boolean injected = false;

  public Hilt_ChileProductSelectionFragment() {
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, this returns null, as a detached Fragment does.
    // fragmentContextFixed only becomes true once a wrapper exists, so the path past this check
    // never builds a wrapper from a null context.
    if (super.getContext() == null && !fragmentContextFixed) {
      return null;
    }
    initContextWrapper();
    return fragmentContextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ChileProductSelectionFragment_GeneratedInjector injector = (ChileProductSelectionFragment_GeneratedInjector) this.generatedComponent();
      // only checks that this is a ChileProductSelectionFragment
      ChileProductSelectionFragment fragment = (ChileProductSelectionFragment) this;
      injector.injectChileProductSelectionFragment(fragment);
    }
  }

  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so views inflated through it get a context wrapped around this fragment
    // instead of the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking: the unlocked read skips the lock once the field is set, and the
    // recheck inside stops two threads from each making a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = fragmentContextWrapper;
    // A first attach has no wrapper and passes. A later attach must bring the same activity the
    // saved wrapper holds, or checkState throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ChileProductSelectionFragment_GeneratedInjector injector = (ChileProductSelectionFragment_GeneratedInjector) this.generatedComponent();
      // only checks that this is a ChileProductSelectionFragment
      ChileProductSelectionFragment fragment = (ChileProductSelectionFragment) this;
      injector.injectChileProductSelectionFragment(fragment);
    }
  }
}
