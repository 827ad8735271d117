/*
 * Connects MexicoUnblockDialogFragment to Hilt's fragment component. It wraps the fragment's
 * context, injects the fragment once on attach, and sends view model creation through Hilt's
 * factory. The component manager is created lazily under a lock and supplies the object that is
 * cast to the injector. Any subclass must be a MexicoUnblockDialogFragment, because both onAttach
 * methods cast this to that type before injecting.
 */
package com.brisavik.products.alert.unblock;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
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

public abstract class Hilt_MexicoUnblockDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by getComponentManager. It is volatile so that the unlocked null check
   * sees a fully built instance.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentLock = new Object();

  /**
   * Holds the result of isFragmentGetContextFixDisabled for the base context, read when the
   * wrapper is first built. getContext uses it.
   */
  public boolean contextFixApplied;

  /**
   * Set before injecting, so whichever onAttach overload runs first does the injection and any
   * later attach skips it.
   */
  public boolean injected = false;

  @Nullable
  public ContextWrapper fragmentContextWrapper;

  @Override
  public Context getContext() {
    // With no base context and this flag false, getContext returns null. With the flag true, the
    // wrapper already built is still returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return fragmentContextWrapper;
  }

  @Override
  @MainThread
  @CallSuper
  @Deprecated
  public void onAttach(@Nullable Activity activity) {
    super.onAttach(activity);
    // Reattaching to a different activity throws IllegalStateException. The first attach passes
    // because no wrapper exists yet.
    boolean isContextValid = fragmentContextWrapper == null
        || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity;
    Preconditions.checkState(isContextValid,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      MexicoUnblockDialogFragment_GeneratedInjector injector = (MexicoUnblockDialogFragment_GeneratedInjector) generatedComponent();
      MexicoUnblockDialogFragment fragment = (MexicoUnblockDialogFragment) this;
      injector.injectMexicoUnblockDialogFragment((MexicoUnblockDialogFragment) this);
    }
  }

  @Override
  @CallSuper
  public void onAttach(@Nullable Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      MexicoUnblockDialogFragment_GeneratedInjector injector = (MexicoUnblockDialogFragment_GeneratedInjector) generatedComponent();
      MexicoUnblockDialogFragment fragment = (MexicoUnblockDialogFragment) this;
      injector.injectMexicoUnblockDialogFragment((MexicoUnblockDialogFragment) this);
    }
  }

  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get a context wrapper tied to this fragment instead of the
    // plain inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models registered with Hilt are built by Hilt; all others fall back to the superclass
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (fragmentContextWrapper == null) {
      // Needs a non-null base context. That holds here because each onAttach calls this after
      // super.onAttach.
      fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public final FragmentComponentManager getComponentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock, so two threads that both saw null still create only one
        // manager.
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }
}
