/*
 * Injects dependencies into HomeFragment on its first attach: the fragment component is built
 * lazily and cast to HomeFragment_GeneratedInjector, which fills the fragment's fields. Both
 * onAttach overloads, generatedComponent and componentManager share one component manager, which
 * is created under componentManagerLock. A context wrapper built after attach backs getContext and
 * the layout inflater, and view models come from a factory that wraps the default one.
 */
package com.brisavik.home.fragments;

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

public abstract class Hilt_HomeFragment extends Fragment implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Double-checked locking: volatile lets readers skip the lock once the field is set, and the
   * inner null test stops two threads from each creating a manager.
   */
  public final FragmentComponentManager getComponentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  public ContextWrapper contextWrapper;

  public boolean usesGetContextFix;

  /**
   * Every caller reaches this with a host context. Both onAttach overloads call it after
   * super.onAttach, and getContext calls it only when super.getContext() is non-null or the
   * wrapper already exists.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix disabled, a detached fragment keeps returning the old wrapper; otherwise a
    // missing host context gives null.
    if (super.getContext() == null && !usesGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails with this message if an existing wrapper belongs to a different activity, that is, if
    // the instance was reattached to a new host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      HomeFragment_GeneratedInjector injector =
          ((HomeFragment_GeneratedInjector) generatedComponent());
      HomeFragment fragment = (HomeFragment) this;
      injector.injectHomeFragment((HomeFragment) this);
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Plain Fragment.onAttach(Context) calls onAttach(Activity) when hosted by an activity, so
    // injection has usually already run there; the flag prevents a second run.
    if (!injected) {
      injected = true;
      HomeFragment_GeneratedInjector injector =
          ((HomeFragment_GeneratedInjector) generatedComponent());
      HomeFragment fragment = (HomeFragment) this;
      injector.injectHomeFragment((HomeFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
