/*
 * Adds Hilt injection to a BaseDialogFragment subclass. When the fragment attaches, it wraps the
 * host context, lazily creates one FragmentComponentManager, and uses that manager's component to
 * inject ColombiaBlockCardDialogFragment once. getContext and onGetLayoutInflater hand out
 * contexts wrapped through FragmentComponentManager. View model creation is routed through Hilt's
 * fragment factory.
 */
package com.brisavik.products.alert.block.colombia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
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

public abstract class Hilt_ColombiaBlockCardDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager fragmentComponentManager;

  /**
   * Read from FragmentGetContextFix when the wrapper is created. When true, getContext keeps
   * returning the wrapper even after the base fragment's context has become null.
   */
  public boolean contextFixed;

  /**
   * Set before injecting and not cleared in this class, so fields are injected on the first attach
   * only, whichever onAttach overload runs.
   */
  public boolean injected = false;

  public final Object componentManagerLock = new Object();

  /**
   * Does its work only while contextWrapper is null, so later calls keep the first wrapper and the
   * contextFixed value read with it.
   */
  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public ContextWrapper contextWrapper;

  @Override
  public GeneratedComponentManager componentManager() {
    return getOrCreateComponentManager();
  }

  /**
   * Double-checked locking: the volatile read skips the lock once a manager exists, and the second
   * check inside the lock stops two threads from each creating one.
   */
  public final FragmentComponentManager getOrCreateComponentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper left over from an earlier attach must resolve to this same activity; attaching to
    // a different activity fails this check.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      // Casting the component to the entry-point interface exposes the method that fills this
      // fragment's injected members.
      ColombiaBlockCardDialogFragment_GeneratedInjector injector = (ColombiaBlockCardDialogFragment_GeneratedInjector) generatedComponent();
      // Fails fast if this is not the concrete fragment being injected.
      ColombiaBlockCardDialogFragment fragment = (ColombiaBlockCardDialogFragment) this;
      injector.injectColombiaBlockCardDialogFragment((ColombiaBlockCardDialogFragment) this);
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      ColombiaBlockCardDialogFragment_GeneratedInjector injector = (ColombiaBlockCardDialogFragment_GeneratedInjector) generatedComponent();
      // Fails fast if this is not the concrete fragment being injected.
      ColombiaBlockCardDialogFragment fragment = (ColombiaBlockCardDialogFragment) this;
      injector.injectColombiaBlockCardDialogFragment((ColombiaBlockCardDialogFragment) this);
    }
  }

  /**
   * @return The fragment's {@link Context}, or null if one has not yet been attached.
   */
  @Override
  @Nullable
  public Context getContext() {
    // When nothing is attached and the fix flag is off, returns null instead of wrapping a null
    // context.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a context wrapped for this fragment, so views it inflates get
    // that wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base class's factory is passed to Hilt's fragment factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
