/*
 * Adds Hilt injection to a plain androidx Fragment for ColombiaCardValidationFragment. On attach
 * it wraps the host context around this fragment, then injects once through the
 * ColombiaCardValidationFragment_GeneratedInjector taken from the component. A single component
 * manager, made lazily under a lock, backs generatedComponent and componentManager. getContext and
 * onGetLayoutInflater return contexts wrapped around the fragment.
 */
package com.brisavik.countryregistration.colombia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ColombiaCardValidationFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked creation in fragmentComponentManager publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Assigned right after the wrapper is built; while true, getContext returns that wrapper even
   * when the host context is null.
   */
  public boolean fragmentContextFixed;

  public ContextWrapper fragmentContextWrapper;

  /**
   * Both onAttach overloads may run for one attach; this flag ensures the injector is called once.
   */
  public boolean injected = false;

  public Hilt_ColombiaCardValidationFragment() {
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
    // With no host context and the flag false, this returns null as a detached Fragment does. The
    // flag is only true once a wrapper exists, so going on never wraps a null context.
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
      ColombiaCardValidationFragment_GeneratedInjector injector = (ColombiaCardValidationFragment_GeneratedInjector) this.generatedComponent();
      // only checks that this is a ColombiaCardValidationFragment
      ColombiaCardValidationFragment fragment = (ColombiaCardValidationFragment) this;
      injector.injectColombiaCardValidationFragment(fragment);
    }
  }

  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapped around this fragment, so views inflated through
    // it get that wrapper rather than the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking: the unlocked read avoids the lock once set, and the recheck inside
    // prevents two threads from each making a manager.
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
    // First attach has no wrapper and passes. A later attach must carry the same activity as the
    // saved wrapper, or checkState throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ColombiaCardValidationFragment_GeneratedInjector injector = (ColombiaCardValidationFragment_GeneratedInjector) this.generatedComponent();
      // only checks that this is a ColombiaCardValidationFragment
      ColombiaCardValidationFragment fragment = (ColombiaCardValidationFragment) this;
      injector.injectColombiaCardValidationFragment(fragment);
    }
  }
}
