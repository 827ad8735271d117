/*
 * Base class that SelectReasonDialogFragment extends so Hilt can inject it while keeping
 * BaseDialogFragment's view binding type VB. Attaching wraps the host context once, creates the
 * FragmentComponentManager on first use, and casts its component to
 * SelectReasonDialogFragment_GeneratedInjector to inject the dialog a single time. The stored
 * wrapper is then returned by getContext and used for the layout inflater, and view model creation
 * goes through Hilt's factory.
 */
package com.brisavik.consumers.helpzone.menu.contactForm.selectReason;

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

public abstract class Hilt_SelectReasonDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built once from the host context by ensureContextWrapper and kept for the life of this
   * instance.
   */
  public ContextWrapper contextWrapper;

  /**
   * Holds whether FragmentGetContextFix reports the fix disabled; true lets getContext return the
   * wrapper even with no host context.
   */
  public boolean contextFixApplied;

  /**
   * Volatile is needed for the double-checked locking in getOrCreateComponentManager to publish a
   * fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards creation of componentManager only; reads after creation take no lock.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Flipped to true before the injector call so a second onAttach, from either overload, skips
   * injection.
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
   * Returns the same manager on every call; only the first caller inside the lock constructs it.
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
    // Rejects a reattach whose activity differs from the one the existing wrapper was built for.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      SelectReasonDialogFragment_GeneratedInjector injector = (SelectReasonDialogFragment_GeneratedInjector) generatedComponent();
      // The cast holds only when the concrete class is SelectReasonDialogFragment; other
      // subclasses throw ClassCastException.
      SelectReasonDialogFragment fragment = (SelectReasonDialogFragment) this;
      injector.injectSelectReasonDialogFragment(fragment);
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when the superclass has no context and the flag is false; otherwise the
    // wrapper.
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
      // Runs after super.onAttach in both overloads, so super.getContext() is the host context
      // being wrapped.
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
      SelectReasonDialogFragment_GeneratedInjector injector = (SelectReasonDialogFragment_GeneratedInjector) generatedComponent();
      SelectReasonDialogFragment fragment = (SelectReasonDialogFragment) this;
      injector.injectSelectReasonDialogFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Replaces the inflater's context with a wrapper bound to this dialog so inflated views can
    // resolve the fragment component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
