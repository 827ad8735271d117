/*
 * Connects a fragment to Hilt's fragment component. On the first onAttach it creates a context
 * wrapper, builds a FragmentComponentManager lazily, casts that manager's component to
 * TransferConfirmFragment_GeneratedInjector and injects the TransferConfirmFragment subclass. From
 * then on getContext hands out the wrapper, inflaters are cloned into a wrapper context, and view
 * models are built through Hilt's fragment factory, so every lookup resolves against this
 * fragment's component.
 */
package com.brisavik.transfer.fragments;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TransferConfirmFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextWrapperAttached;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Injection runs once per instance, even though both onAttach overloads may be called for the
    // same attach.
    if (!injected) {
      injected = true;
      TransferConfirmFragment_GeneratedInjector injector = (TransferConfirmFragment_GeneratedInjector) generatedComponent();
      // Requires the runtime object to be a TransferConfirmFragment, or this cast throws
      // ClassCastException.
      TransferConfirmFragment fragment = (TransferConfirmFragment) this;
      injector.injectTransferConfirmFragment((TransferConfirmFragment) this);
    }
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A reattach is accepted only for the same activity the wrapper was first built for.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      TransferConfirmFragment_GeneratedInjector injector = (TransferConfirmFragment_GeneratedInjector) generatedComponent();
      TransferConfirmFragment fragment = (TransferConfirmFragment) this;
      injector.injectTransferConfirmFragment((TransferConfirmFragment) this);
    }
  }

  public final void ensureContextWrapper() {
    // The first call creates the wrapper and stores the getContext fix flag. Later calls change
    // nothing.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null when detached, unless the stored flag is true. In that case the existing
    // wrapper is returned.
    if (super.getContext() == null && !contextWrapperAttached) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's wrapper context lets views inflated by this fragment look up its component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Thread-safe lazy creation. The volatile read avoids the lock after the first call, and the
    // recheck inside the lock prevents a second manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Set to true by the first onAttach overload that runs, and never reset.
   */
  public boolean injected = false;
}
