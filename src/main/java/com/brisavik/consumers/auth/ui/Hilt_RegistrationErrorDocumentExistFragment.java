/*
 * Abstract base fragment that connects a subclass to Hilt. On attach it builds a context wrapper
 * bound to this fragment, then uses the generated component from a lazily created
 * FragmentComponentManager to inject the subclass. getContext returns that wrapper, and the layout
 * inflater is cloned around a wrapper, so inflated views get a context tied to this fragment. Both
 * onAttach overloads share the injected flag and the wrapper, which keeps injection to one call
 * per instance.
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

public abstract class Hilt_RegistrationErrorDocumentExistFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created once from the fragment's own context and then kept; getContext returns it and
   * onAttach(Activity) checks it.
   */
  public ContextWrapper componentContext;
  /**
   * Read from the library flag when the wrapper is created. When true, getContext returns the
   * wrapper even after the fragment has no context of its own.
   */
  public boolean disableGetContextFix;
  /**
   * Volatile so the unlocked null check in fragmentComponentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Set to true before injecting and never reset, so injection happens at most once per instance.
   */
  public boolean injected = false;

  /**
   * Exposes the same lazily created manager under the general interface.
   */
  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context and the fix not disabled, returns null rather than the wrapper, as a
    // detached fragment would.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Only the first call, while the wrapper is null, does anything. Later calls keep the existing
   * wrapper even if the host context changed, which onAttach(Activity) checks for.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Sets up the wrapper, then injects the subclass through its generated entry point, on the first
   * attach only.
   */
  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      RegistrationErrorDocumentExistFragment_GeneratedInjector injector = (RegistrationErrorDocumentExistFragment_GeneratedInjector) generatedComponent();
      RegistrationErrorDocumentExistFragment fragment = (RegistrationErrorDocumentExistFragment) this;
      injector.injectRegistrationErrorDocumentExistFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Clones the inflater with a wrapper bound to this fragment, so views inflated here get that
    // context instead of the bare activity one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Double-checked locking: the lock is taken only while no manager exists, and the second check
   * stops two threads each creating one.
   */
  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      Object lock;
      lock = componentManagerLock;
      synchronized (lock) {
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A wrapper made earlier must belong to this same activity. A second attach to a different
    // activity fails the check with the message below, because the kept wrapper and the already
    // injected members would still point at the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      RegistrationErrorDocumentExistFragment_GeneratedInjector injector = (RegistrationErrorDocumentExistFragment_GeneratedInjector) generatedComponent();
      RegistrationErrorDocumentExistFragment fragment = (RegistrationErrorDocumentExistFragment) this;
      injector.injectRegistrationErrorDocumentExistFragment(fragment);
    }
  }
}
