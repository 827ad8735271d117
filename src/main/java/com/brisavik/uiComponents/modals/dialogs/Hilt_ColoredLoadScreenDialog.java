/*
 * Abstract base, extending DialogFragment directly, that connects ColoredLoadScreenDialog to a
 * fragment-scoped dependency component. On attach it wraps the host context once, lazily creates
 * the component manager, and injects the dialog a single time through
 * injectColoredLoadScreenDialog. Context, inflater and ViewModel factory lookups then use the
 * wrapper or component. The concrete class must be ColoredLoadScreenDialog for the cast in
 * onAttach.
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

public abstract class Hilt_ColoredLoadScreenDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first attach and is never reset afterwards.
   */
  public ContextWrapper componentContext;
  /**
   * Computed once with the wrapper. While it is false, getContext returns null whenever there is
   * no host context.
   */
  public boolean disableGetContextFix;
  /**
   * Volatile so that the unsynchronized first check in lazyComponentManager is reliable across
   * threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Keeps the two onAttach paths from injecting twice for the same dialog.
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
    // Lets the component create injectable ViewModels and falls back to the superclass factory for
    // the others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // InstallIn(FragmentComponent) makes the component implement this interface. The following
      // cast assumes this is a ColoredLoadScreenDialog.
      ColoredLoadScreenDialog_GeneratedInjector injector = (ColoredLoadScreenDialog_GeneratedInjector) generatedComponent();
      ColoredLoadScreenDialog dialog = (ColoredLoadScreenDialog) this;
      injector.injectColoredLoadScreenDialog(dialog);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The cloned inflater gives inflated views a context wrapped around this dialog.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    // Only the first call builds anything, so the wrapper always reflects the context from the
    // first attach.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager lazyComponentManager() {
    // The lock is taken only while the manager is still null, and the inner check prevents a
    // duplicate.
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
    // Accepts a first attach or the same activity again. A different activity fails the check,
    // because the wrapper kept from before would be wrong.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ColoredLoadScreenDialog_GeneratedInjector injector = (ColoredLoadScreenDialog_GeneratedInjector) generatedComponent();
      ColoredLoadScreenDialog dialog = (ColoredLoadScreenDialog) this;
      injector.injectColoredLoadScreenDialog(dialog);
    }
  }
}
