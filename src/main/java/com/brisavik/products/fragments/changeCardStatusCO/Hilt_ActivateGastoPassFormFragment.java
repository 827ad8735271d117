/*
 * Base class that connects ActivateGastoPassFormFragment to Hilt. Attaching wraps the host
 * context, creates the FragmentComponentManager on demand and injects the subclass once via
 * ActivateGastoPassFormFragment_GeneratedInjector. The context and layout inflater handed out
 * afterwards are wrapped, so lookups go through the fragment component. The ViewModel factory
 * defers to Hilt's fragment defaults. The three state fields are written during the first attach
 * and never cleared here.
 */
package com.brisavik.products.fragments.changeCardStatusCO;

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
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ActivateGastoPassFormFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean componentInjected = false;

  public boolean contextFixed;

  /**
   * Volatile because the first null check in componentManager() happens without holding
   * componentManagerLock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Builds the manager on first use, so calling this before attach still creates it.
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null when detached, unless contextFixed is true; then the wrapper cached on the
    // earlier attach is returned instead.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // Wraps the default factory so ViewModels obtained from this fragment go through Hilt's
    // factory, with the default as the base.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    // Only the first call fills the wrapper and reads the flag, and both depend on the context
    // attached at that moment.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(
      Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Gives inflated views a context wrapper bound to this fragment instead of the plain host
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: skip the lock when the manager exists, and re-check inside so
    // concurrent callers build only one.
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The check passes on the first attach (no wrapper yet) or when the new activity matches the
    // old wrapper's. Any other activity fails it.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Marking injection done first means a second onAttach for the same attach cannot inject
    // twice.
    if (!componentInjected) {
      componentInjected = true;
      ActivateGastoPassFormFragment_GeneratedInjector injector = (ActivateGastoPassFormFragment_GeneratedInjector) generatedComponent();
      ActivateGastoPassFormFragment fragment = (ActivateGastoPassFormFragment) this;
      injector.injectActivateGastoPassFormFragment((ActivateGastoPassFormFragment) this);
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Mirrors the Activity overload without the activity check; injection still happens at most
    // once per instance.
    super.onAttach(context);
    initializeComponentContext();
    if (!componentInjected) {
      componentInjected = true;
      ActivateGastoPassFormFragment_GeneratedInjector injector = (ActivateGastoPassFormFragment_GeneratedInjector) generatedComponent();
      ActivateGastoPassFormFragment fragment = (ActivateGastoPassFormFragment) this;
      injector.injectActivateGastoPassFormFragment((ActivateGastoPassFormFragment) this);
    }
  }
}
