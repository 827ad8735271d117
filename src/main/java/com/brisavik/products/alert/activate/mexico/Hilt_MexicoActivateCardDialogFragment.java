/*
 * Base class that hooks MexicoActivateCardDialogFragment into Hilt's fragment component. Attaching
 * the fragment wraps its host context, lazily creates one FragmentComponentManager and injects the
 * fragment through MexicoActivateCardDialogFragment_GeneratedInjector, guarded by the injected
 * flag so that only the first attach injects. getContext and the layout inflater both use contexts
 * that FragmentComponentManager wraps around this fragment. componentManager and
 * generatedComponent obtain the same lazily created manager.
 */
package com.brisavik.products.alert.activate.mexico;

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

public abstract class Hilt_MexicoActivateCardDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context. It is created on first need and then kept for the fragment's
   * lifetime.
   */
  public ContextWrapper contextWrapper;

  /**
   * Copied from FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is made. If
   * false, getContext yields null whenever the base context is null.
   */
  public boolean hasContextFix;

  /**
   * Volatile so that a reader skipping the lock in getFragmentComponentManager never sees a
   * half-built manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads check this flag, so the fragment is injected once, by whichever
   * overload runs first.
   */
  public boolean injected = false;

  @Override
  public GeneratedComponentManager componentManager() {
    return getFragmentComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getFragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // For a detached fragment with the flag false, this returns null and no wrapper is built.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before injection, so that getContext returns it during and after
    // injection.
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The fragment component implements this entry point because the entry point is installed in
      // FragmentComponent.
      MexicoActivateCardDialogFragment_GeneratedInjector injector = (MexicoActivateCardDialogFragment_GeneratedInjector) generatedComponent();
      MexicoActivateCardDialogFragment fragment = (MexicoActivateCardDialogFragment) this;
      // This throws ClassCastException unless the concrete fragment is a
      // MexicoActivateCardDialogFragment.
      injector.injectMexicoActivateCardDialogFragment((MexicoActivateCardDialogFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get a context wrapped around this fragment, not the raw
    // inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    // A wrapper built earlier is kept even if the host changes; onAttach(Activity) rejects a
    // different activity.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper =
          FragmentComponentManager.createContextWrapper(context, this);
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getFragmentComponentManager() {
    // Double-checked creation: only a null manager takes the lock, and the inner check stops a
    // second thread from replacing the first manager.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  @SuppressWarnings("deprecation")
  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On reattachment, the existing wrapper's activity must match the new one; otherwise this
    // fails with the given message.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      MexicoActivateCardDialogFragment_GeneratedInjector injector = (MexicoActivateCardDialogFragment_GeneratedInjector) generatedComponent();
      MexicoActivateCardDialogFragment fragment = (MexicoActivateCardDialogFragment) this;
      injector.injectMexicoActivateCardDialogFragment((MexicoActivateCardDialogFragment) this);
    }
  }
}
