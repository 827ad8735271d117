/*
 * Abstract base, extending DialogFragment directly, that hooks CustomDialog into a fragment-scoped
 * dependency component. The first attach wraps the host context, the component manager is built
 * lazily, and the dialog is injected once through injectCustomDialog. getContext, inflated views
 * and the ViewModel factory all go through that wrapper or component. Subclasses must be
 * CustomDialog, because onAttach casts this.
 */
package com.brisavik.uiComponents.modals.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CustomDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach, then kept for the dialog's lifetime.
   */
  public ContextWrapper componentContext;
  /**
   * Set once with the wrapper. While false, a detached dialog's getContext returns null.
   */
  public boolean disableGetContextFix;
  /**
   * Volatile so that the lock-free read in lazyComponentManager sees a completed object.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Ensures that only one of the onAttach overloads performs injection, and only once.
   */
  public boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Not attached yet: only hand out a wrapper when the get-context fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Puts the component-backed factory in front of the default one for ViewModel creation.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // The interface cast relies on InstallIn(FragmentComponent). The cast of this needs the
      // runtime class to be CustomDialog.
      CustomDialog_GeneratedInjector injector = (CustomDialog_GeneratedInjector) generatedComponent();
      CustomDialog dialog = (CustomDialog) this;
      injector.injectCustomDialog(dialog);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Inflated views receive a context wrapped around this dialog.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    // Idempotent: repeated calls from getContext or onAttach reuse the first wrapper.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager lazyComponentManager() {
    // Double-checked locking yields a single manager, even under concurrent first calls.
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
    // The first attach passes, and so does a reattach to the same activity. Any other activity
    // fails the check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      CustomDialog_GeneratedInjector injector = (CustomDialog_GeneratedInjector) generatedComponent();
      CustomDialog dialog = (CustomDialog) this;
      injector.injectCustomDialog(dialog);
    }
  }
}
