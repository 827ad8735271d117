/*
 * Base class that ContactUsFormFragment extends to receive Hilt injection. On attach it wraps the
 * host context, lazily creates one FragmentComponentManager, and injects the fragment once through
 * ContactUsFormFragment_GeneratedInjector. Afterwards getContext and onGetLayoutInflater hand out
 * the wrapper so lookups reach the fragment component, and view models are built through Hilt's
 * factory.
 */
package com.brisavik.consumers.helpzone.menu.contactForm;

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

public abstract class Hilt_ContactUsFormFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Null until ensureContextWrapper first runs, then reused; onAttach(Activity) checks a later
   * host against its activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * Taken from FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext keeps
   * returning the wrapper after super.getContext() is null.
   */
  public boolean contextFixApplied;

  /**
   * Volatile so the double-checked locking below never lets another thread see a half-built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so if both onAttach overloads run or the fragment attaches again,
   * injection happens only once.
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
   * The unlocked check skips the lock once the manager exists; the check under the lock stops two
   * threads from each creating one.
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
    // Fails when a wrapper from an earlier attach belongs to a different activity than this one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ContactUsFormFragment_GeneratedInjector injector = (ContactUsFormFragment_GeneratedInjector) generatedComponent();
      // Requires this instance to be a ContactUsFormFragment, or the cast throws
      // ClassCastException.
      ContactUsFormFragment fragment = (ContactUsFormFragment) this;
      injector.injectContactUsFormFragment(fragment);
    }
  }

  @Override
  public Context getContext() {
    // No host context and the flag false gives null, as a detached Fragment would.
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
      ContactUsFormFragment_GeneratedInjector injector = (ContactUsFormFragment_GeneratedInjector) generatedComponent();
      ContactUsFormFragment fragment = (ContactUsFormFragment) this;
      injector.injectContactUsFormFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a wrapper bound to this fragment, so inflated views can reach its
    // component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
