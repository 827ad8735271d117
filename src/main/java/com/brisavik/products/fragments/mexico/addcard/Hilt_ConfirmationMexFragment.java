/*
 * Base for ConfirmationMexFragment that connects it to Hilt. It lazily builds one component
 * manager and wraps the host context so lookups made through the fragment reach that component. It
 * injects the fragment exactly once on attach and hands default view-model creation to Hilt's
 * factory. The wrapper, the manager and the injected flag are shared across these methods, and
 * both attach overloads create the wrapper before injecting.
 */
package com.brisavik.products.fragments.mexico.addcard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.jalsadex.utils.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ConfirmationMexFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Assigned only together with contextWrapper; when true, getContext keeps handing out the
   * wrapper after the host context has gone.
   */
  public boolean needsContextFix;

  /**
   * Paired with the lock for double-checked creation: a racing second thread waits on the lock,
   * sees the manager already set and reuses it, and volatile makes the finished object visible to
   * reads outside the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Ensures a single injection per instance, whichever onAttach overload runs and however many
   * times the fragment attaches.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * With no host context and needsContextFix false, returns null. Otherwise returns the wrapper,
   * which already exists on the fix path because needsContextFix is only set when the wrapper is
   * built.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Classes in Hilt's key set, such as ConfirmationMexViewModel, are built by Hilt; any other
    // class goes to the default factory passed in.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Builds the wrapper only on the first call and never replaces it, so the wrapper stays tied to
   * the first host; onAttach(Activity) guards against a different one.
   */
  public final void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    if (!injected) {
      injected = true;
      // The cast succeeds because the injector interface is installed in the fragment component
      // this manager produces.
      ConfirmationMexFragment_GeneratedInjector injector = (ConfirmationMexFragment_GeneratedInjector) generatedComponent();
      ConfirmationMexFragment fragment = (ConfirmationMexFragment) this;
      injector.injectConfirmationMexFragment((ConfirmationMexFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the cloned inflater get a context wrapped for this fragment, which
    // lets them reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException when the fragment is attached again to another activity; a
    // first attach passes because no wrapper exists yet.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    if (!injected) {
      injected = true;
      ConfirmationMexFragment_GeneratedInjector injector = (ConfirmationMexFragment_GeneratedInjector) generatedComponent();
      ConfirmationMexFragment fragment = (ConfirmationMexFragment) this;
      injector.injectConfirmationMexFragment((ConfirmationMexFragment) this);
    }
  }
}
