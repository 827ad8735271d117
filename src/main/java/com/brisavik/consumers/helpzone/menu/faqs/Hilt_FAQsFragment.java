/*
 * Base class that FAQsFragment extends to be injected by Hilt. The first attach wraps the host
 * context and injects the fragment once through FAQsFragment_GeneratedInjector, using a
 * FragmentComponentManager created lazily under a lock. The same wrapper then backs getContext and
 * the layout inflater so lookups reach the fragment component, and view models come from Hilt's
 * factory.
 */
package com.brisavik.consumers.helpzone.menu.faqs;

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

public abstract class Hilt_FAQsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first ensureContextWrapper call and never replaced afterwards.
   */
  public ContextWrapper contextWrapper;

  /**
   * True when FragmentGetContextFix reports the fix disabled; getContext then returns the wrapper
   * even when detached.
   */
  public boolean contextFixApplied;

  /**
   * Volatile so threads taking the unlocked path in getOrCreateComponentManager see a fully
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set ahead of the injector call, keeping injection to one run across both onAttach overloads
   * and repeat attaches.
   */
  public boolean injected = false;

  /**
   * Get the ComponentManager for this class.
   */
  public GeneratedComponentManager componentManager() {
    return getOrCreateComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the second null test inside the lock stops two racing threads from
   * both creating a manager.
   */
  public final FragmentComponentManager getOrCreateComponentManager() {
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
    // Fails when the fragment attaches to an activity other than the one its existing wrapper came
    // from.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      FAQsFragment_GeneratedInjector injector = (FAQsFragment_GeneratedInjector) generatedComponent();
      // Throws ClassCastException unless the concrete class is FAQsFragment.
      FAQsFragment fragment = (FAQsFragment) this;
      injector.injectFAQsFragment(fragment);
    }
  }

  @Override
  public Context getContext() {
    // Detached with the flag false returns null; every other case returns the wrapper, built if
    // missing.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Depends on super.onAttach having run so super.getContext() returns the host context.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      FAQsFragment_GeneratedInjector injector = (FAQsFragment_GeneratedInjector) generatedComponent();
      FAQsFragment fragment = (FAQsFragment) this;
      injector.injectFAQsFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper bound to this fragment so views it inflates can reach
    // the fragment component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
