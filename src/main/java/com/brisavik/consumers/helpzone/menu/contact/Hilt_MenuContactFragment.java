/*
 * Hilt base class for MenuContactFragment. It lazily builds the fragment component under a lock,
 * injects the fragment on its first attach, and supplies a wrapped context, an inflater and a Hilt
 * view model factory. The wrapper and its context flag are fixed by the first attach, and a later
 * attach to a different activity fails the state check. Injection goes through
 * MenuContactFragment_GeneratedInjector, which the generated component is cast to.
 */
package com.brisavik.consumers.helpzone.menu.contact;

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

public abstract class Hilt_MenuContactFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean componentInjected = false;

  public boolean needsContextFix;

  /**
   * Volatile, as double-checked locking needs, so a non-null read outside the lock sees a
   * completely built manager.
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
    // Returns null after detach only while needsContextFix is false; otherwise the wrapper created
    // at first attach is returned.
    if(super.getContext() == null && !needsContextFix) {
      return null;
    }
    this.ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
  	// Lets Hilt-annotated view models be created for this fragment by wrapping the default
  	// factory.
  	return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if(contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Runs only when the wrapper is first created, so the flag reflects the first attach
      // context.
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes on the first attach or on a reattach to the same activity; any other activity fails
    // here.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.ensureContextWrapper();
    // Both overloads run for one attach, so this flag stops a second injection. The cast through
    // Object compiles whatever the class relation is, and at run time it succeeds only if this
    // object is a MenuContactFragment.
    if(!componentInjected) {
      componentInjected = true;
      ((MenuContactFragment_GeneratedInjector) this.generatedComponent()).injectMenuContactFragment((MenuContactFragment) (Object) this);
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.ensureContextWrapper();
    if(!componentInjected) {
      componentInjected = true;
      ((MenuContactFragment_GeneratedInjector) this.generatedComponent()).injectMenuContactFragment((MenuContactFragment) (Object) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
  	LayoutInflater inflater = super.onGetLayoutInflater(bundle);
  	// The cloned inflater carries a Hilt wrapper, so the fragment's views can reach its component.
  	return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
