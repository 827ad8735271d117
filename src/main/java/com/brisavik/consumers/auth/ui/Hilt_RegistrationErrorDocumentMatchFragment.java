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

/**
 * Abstract base fragment that connects a subclass to Hilt. On attach it builds a context wrapper
 * bound to this fragment and, once only, injects the subclass through the generated component of a
 * lazily created FragmentComponentManager. getContext returns the wrapper, and inflaters are
 * cloned around a wrapper, so views built here get a context tied to this fragment. Both onAttach
 * overloads share the injected flag and the wrapper, keeping injection to one call per instance.
 */
public abstract class Hilt_RegistrationErrorDocumentMatchFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once from the fragment's own context and kept; returned by getContext and compared in
   * onAttach(Activity).
   */
  public ContextWrapper componentContext;
  /**
   * Taken from the library flag when the wrapper is built. When true, getContext keeps returning
   * the wrapper after the fragment loses its own context.
   */
  public boolean disableGetContextFix;
  /**
   * Volatile so the unlocked null check in fragmentComponentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Set before injecting and never reset, so each instance is injected at most once.
   */
  public boolean injected = false;

  /**
   * Returns the same lazily created manager as the general component-manager type.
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
    // When the fragment has no host context and the fix is not disabled, returns null instead of
    // the wrapper.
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
   * Does nothing once a wrapper exists, so a later host change leaves the old wrapper in place;
   * onAttach(Activity) checks for that case.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Builds the wrapper, then injects the subclass through its entry point only if no earlier
   * attach already did.
   */
  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      RegistrationErrorDocumentMatchFragment_GeneratedInjector injector = (RegistrationErrorDocumentMatchFragment_GeneratedInjector) generatedComponent();
      RegistrationErrorDocumentMatchFragment fragment = (RegistrationErrorDocumentMatchFragment) this;
      injector.injectRegistrationErrorDocumentMatchFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Cloning with a fragment-bound wrapper gives views inflated here a context tied to this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Double-checked locking: the lock is taken only while no manager exists, and the inner check
   * keeps two threads from each creating one.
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
    // A wrapper kept from an earlier attach must resolve to this same activity. Attaching to
    // another activity fails the check with the message below, since the kept wrapper and injected
    // members would still refer to the first.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      RegistrationErrorDocumentMatchFragment_GeneratedInjector injector = (RegistrationErrorDocumentMatchFragment_GeneratedInjector) generatedComponent();
      RegistrationErrorDocumentMatchFragment fragment = (RegistrationErrorDocumentMatchFragment) this;
      injector.injectRegistrationErrorDocumentMatchFragment(fragment);
    }
  }
}
