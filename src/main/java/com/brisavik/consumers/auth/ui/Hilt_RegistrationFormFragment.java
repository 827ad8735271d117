/*
 * Gives RegistrationFormFragment its Hilt wiring: on attach it wraps the host context, builds one
 * FragmentComponentManager on demand, and asks that component, through
 * RegistrationFormFragment_GeneratedInjector, to fill the subclass's injected members. getContext,
 * the layout inflater and the default view model factory all go through the wrapper or the
 * component. ensureContext must run before getContext can hand out the wrapper, and onAttach calls
 * it before injecting.
 */
package com.brisavik.consumers.auth.ui;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RegistrationFormFragment extends Fragment
    implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Set before the inject call in both onAttach overloads, because AndroidX's onAttach(Context)
   * also calls onAttach(Activity); without this flag the members would be injected twice.
   */
  public boolean injected;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  // when set, getContext() keeps returning the wrapper after the fragment is detached
  public boolean needsContextFix;

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory rather than replacing it, so view models obtained without an
    // explicit factory pass through Hilt's DefaultViewModelFactories first.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContext() {
    if (contextWrapper == null) {
      Context base = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
      // Read once, together with the wrapper, so the flag stays fixed after the first attach.
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    if (!injected) {
      injected = true;
      ((RegistrationFormFragment_GeneratedInjector) generatedComponent()).injectRegistrationFormFragment((RegistrationFormFragment) (Object) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater itself in a fresh wrapper instead of reusing contextWrapper, so
    // inflated views carry a context tied to this fragment.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Double-checked locking: the volatile read skips the lock once the manager exists, and the
   * second null check inside the lock stops two racing threads from each building one.
   */
  public final FragmentComponentManager fragmentComponentManager() {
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
    ContextWrapper contextWrapper = this.contextWrapper;
    // Runs before ensureContext, which would keep an existing wrapper as is; attaching again to a
    // different activity fails here instead of silently reusing the old activity's wrapper.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    if (!injected) {
      injected = true;
      ((RegistrationFormFragment_GeneratedInjector) generatedComponent()).injectRegistrationFormFragment((RegistrationFormFragment) (Object) this);
    }
  }
}
