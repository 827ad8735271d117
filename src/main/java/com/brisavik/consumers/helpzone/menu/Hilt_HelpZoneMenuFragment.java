/*
 * Hilt base class for HelpZoneMenuFragment. It builds the fragment's dependency component on
 * demand, injects the fragment once when it attaches, and hands out a Hilt-aware context, layout
 * inflater and view model factory. The component manager may be reached from more than one thread
 * through a volatile field and a lock. The context wrapper and the injection flag are set during
 * attach, so onAttach has to run before getContext can return a wrapper.
 */
package com.brisavik.consumers.helpzone.menu;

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

public abstract class Hilt_HelpZoneMenuFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean componentInjected = false;

  public boolean needsContextFix;

  /**
   * Volatile so that a thread reading a non-null manager outside the lock also sees it fully
   * built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public GeneratedComponentManager componentManager() {
    return getOrCreateComponentManager();
  }

  // Lazily creates the component manager with double-checked locking.
  public final FragmentComponentManager getOrCreateComponentManager() {
    if(componentManager == null) {
    	synchronized(componentManagerLock) {
    	  if(componentManager == null) {
    	  	componentManager = new FragmentComponentManager(this);
    	  }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.getOrCreateComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context this returns null, unless needsContextFix is true; in that case the
    // wrapper built at an earlier attach is still returned.
    if(super.getContext() == null && !needsContextFix) {
      return null;
    }
    this.ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
  	// Wraps the default factory so that view models Hilt knows about can be created for this
  	// fragment.
  	return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if(contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is recorded only together with the first wrapper, so later attaches keep both
      // values unchanged.
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails when a wrapper already exists for a different activity, so one fragment instance
    // cannot move to a new host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.ensureContextWrapper();
    // androidx's onAttach(Context) calls onAttach(Activity), so both overloads run for one attach;
    // setting the flag first makes injection happen only once.
    if(!componentInjected) {
      componentInjected = true;
      ((HelpZoneMenuFragment_GeneratedInjector) this.generatedComponent()).injectHelpZoneMenuFragment((HelpZoneMenuFragment) this);
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.ensureContextWrapper();
    if(!componentInjected) {
      componentInjected = true;
      ((HelpZoneMenuFragment_GeneratedInjector) this.generatedComponent()).injectHelpZoneMenuFragment((HelpZoneMenuFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
  	LayoutInflater inflater = super.onGetLayoutInflater(bundle);
  	// Views inflated with this inflater get a context through which they can reach the fragment's
  	// component.
  	return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
