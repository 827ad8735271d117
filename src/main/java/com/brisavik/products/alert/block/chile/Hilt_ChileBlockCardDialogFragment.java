/*
 * Adds Hilt wiring to the Chile block dialog. Attach builds one context wrapper from the host
 * context and injects the concrete fragment through the component's injector interface. Later
 * calls to getContext and onGetLayoutInflater reuse wrappers bound to the same lazily created
 * component manager.
 */
package com.brisavik.products.alert.block.chile;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ChileBlockCardDialogFragment<VB extends ViewBinding> extends
        BaseDialogFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Created once in ensureContextWrapper and kept across detach; onAttach(Activity) checks its
   * activity against the next one.
   */
  public ContextWrapper componentContextWrapper;

  /**
   * True when FragmentGetContextFix reports disabled; set only together with the wrapper.
   */
  public boolean needsContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Checked again inside the lock so only one manager is ever built.
    if (componentManager == null) {
      synchronized (componentLock) {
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
    ContextWrapper wrapper = componentContextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // Works because the injector interface is installed in FragmentComponent, the component this
      // manager returns.
      ChileBlockCardDialogFragment_GeneratedInjector injector = (ChileBlockCardDialogFragment_GeneratedInjector) generatedComponent();
      // Verifies that this is the concrete fragment before injecting.
      ChileBlockCardDialogFragment fragment = (ChileBlockCardDialogFragment) this;
      injector.injectChileBlockCardDialogFragment((ChileBlockCardDialogFragment) this);
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Comes after super.onAttach so the wrapper is built around the attached host context.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ChileBlockCardDialogFragment_GeneratedInjector injector = (ChileBlockCardDialogFragment_GeneratedInjector) generatedComponent();
      // Verifies that this is the concrete fragment before injecting.
      ChileBlockCardDialogFragment fragment = (ChileBlockCardDialogFragment) this;
      injector.injectChileBlockCardDialogFragment((ChileBlockCardDialogFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context wrapped around its component manager rather
    // than the plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // After detach this returns null if FragmentGetContextFix is enabled, or the wrapper from the
    // last attach if it reports disabled.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    // needsContextFix becomes true only alongside the wrapper, so when the base context is null
    // this call finds the wrapper built and does nothing.
    ensureContextWrapper();
    return componentContextWrapper;
  }

  public final void ensureContextWrapper() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes creation of Hilt-registered view models through Hilt, keeping the default factory for
    // the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
