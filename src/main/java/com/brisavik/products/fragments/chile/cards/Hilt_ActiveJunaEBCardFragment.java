/*
 * Supplies Hilt injection to ActiveJunaEBCardFragment by acting as its superclass. On attach it
 * wraps the host context and lazily builds one FragmentComponentManager. It then casts that
 * manager's component to ActiveJunaEBCardFragment_GeneratedInjector and injects this fragment,
 * once per instance. getContext and onGetLayoutInflater hand out context wrappers from the same
 * manager, so views and lookups see the fragment's component. The subclass must be
 * ActiveJunaEBCardFragment, because both injection paths cast this to it.
 */
package com.brisavik.products.fragments.chile.cards;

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

public abstract class Hilt_ActiveJunaEBCardFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context that is returned by #getContext().
   */
  public ContextWrapper contextWrapper;

  /**
   * Set together with contextWrapper. While it is false, getContext returns null whenever the
   * framework context is null.
   */
  public boolean contextFixApplied;

  /**
   * Volatile so that the unlocked first check in fragmentComponentManager sees a fully published
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the inject call, so whichever onAttach overload runs first does the injection and
   * the other skips it.
   */
  public boolean injected = false;

public GeneratedComponentManager componentManager() {
  return fragmentComponentManager();
}

@Override
public final Object generatedComponent() {
  return fragmentComponentManager().generatedComponent();
}

@Override
public Context getContext() {
  // Before attach the base context is null, so this returns null unless the flag read in
  // ensureContextWrapper is true.
  if (super.getContext() == null && !contextFixApplied) {
    return null;
  }
  ensureContextWrapper();
  return contextWrapper;
}

@Override
public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
  // Hilt's fragment factory is layered over the superclass factory, which it receives as the
  // fallback.
  return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
}

public final void ensureContextWrapper() {
  if (contextWrapper == null) {
    // Runs once per instance. A later reattach keeps this first wrapper, and onAttach(Activity)
    // compares it against the new host.
    contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
  }
}

@CallSuper
@Override
public void onAttach(Context context) {
  // Super runs first so that super.getContext is set before the wrapper is built from it.
  super.onAttach(context);
  ensureContextWrapper();
  if (!injected) {
    injected = true;
    final ActiveJunaEBCardFragment_GeneratedInjector generatedComponent = ((ActiveJunaEBCardFragment_GeneratedInjector) generatedComponent());
    final ActiveJunaEBCardFragment activeJunaEBCardFragment = ((ActiveJunaEBCardFragment) this);
    generatedComponent.injectActiveJunaEBCardFragment((ActiveJunaEBCardFragment) this);
  }
}

@Override
public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
  LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
  return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
}

/**
 * Lazily creates the FragmentComponentManager using double-checked locking.
 */
public final FragmentComponentManager fragmentComponentManager() {
  // Unlocked fast path. The repeat check under the lock stops two threads from each constructing a
  // manager.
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
  ContextWrapper wrapper = contextWrapper;
    // Fails when an existing wrapper belongs to a different activity, that is, when this instance
    // is reattached to a new host.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
         + "Hilt Fragments should not be retained."
    );
  ensureContextWrapper();
  if (!injected) {
    injected = true;
    final ActiveJunaEBCardFragment_GeneratedInjector generatedComponent = ((ActiveJunaEBCardFragment_GeneratedInjector) generatedComponent());
    final ActiveJunaEBCardFragment activeJunaEBCardFragment = ((ActiveJunaEBCardFragment) this);
    generatedComponent.injectActiveJunaEBCardFragment((ActiveJunaEBCardFragment) this);
  }
}
}
