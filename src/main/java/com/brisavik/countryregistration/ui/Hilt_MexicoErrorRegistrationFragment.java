/*
 * Wires MexicoErrorRegistrationFragment into Hilt. On attach it wraps the host context, lazily
 * builds a FragmentComponentManager, and injects the fragment once through
 * MexicoErrorRegistrationFragment_GeneratedInjector. getContext() and the layout inflater both
 * expose the wrapped context, and the default view-model factory is routed through Hilt's fragment
 * factory. Both onAttach overloads cast this to MexicoErrorRegistrationFragment, so that must be
 * the concrete subclass. The injected flag and contextWrapper are shared by both overloads and
 * never reset.
 */
package com.brisavik.countryregistration.ui;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MexicoErrorRegistrationFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Volatile so that the double-checked locking in fragmentComponentManager() publishes a fully
   * built manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Set once, at the first wrap, from FragmentGetContextFix. When true, getContext() returns the
   * wrapper even while super.getContext() is null.
   */
  public boolean contextFixed;

  @Override
  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must resolve to this same activity. Otherwise
    // checkState fails, so re-attaching a retained fragment to a new activity is rejected.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      // The flag is set before injecting. When both overloads run for one attach, or attach
      // happens again, the members are injected only once.
      injected = true;
      MexicoErrorRegistrationFragment_GeneratedInjector injector = (MexicoErrorRegistrationFragment_GeneratedInjector) generatedComponent();
      MexicoErrorRegistrationFragment fragment = (MexicoErrorRegistrationFragment) this;
      injector.injectMexicoErrorRegistrationFragment(fragment);
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      MexicoErrorRegistrationFragment_GeneratedInjector injector = (MexicoErrorRegistrationFragment_GeneratedInjector) generatedComponent();
      MexicoErrorRegistrationFragment fragment = (MexicoErrorRegistrationFragment) this;
      injector.injectMexicoErrorRegistrationFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a context wrapper tied to this fragment, so views inflated here
    // see that context instead of the bare host one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      // super.getContext() is used here because the overridden getContext() would call back into
      // this method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null. The method returns null then, unless contextFixed
    // says to keep returning the wrapper.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking: the unlocked read skips the lock once the manager exists, and the
    // second check under the lock stops two threads from each building one.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is given the default factory as its delegate. View models are then
    // created through the Hilt component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
