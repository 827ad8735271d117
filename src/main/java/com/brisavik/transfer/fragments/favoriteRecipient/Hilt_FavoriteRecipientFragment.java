/*
 * Base class that connects FavoriteRecipientFragment to Hilt. It lazily creates a
 * FragmentComponentManager, wraps the host context so lookups can reach the fragment component,
 * and injects the fragment's fields the first time either onAttach overload runs. getContext,
 * onGetLayoutInflater and the view model factory all go through that same wrapper or component.
 */
package com.brisavik.transfer.fragments.favoriteRecipient;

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

public abstract class Hilt_FavoriteRecipientFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Set from FragmentGetContextFix when the wrapper is made. When true, getContext keeps returning
   * the wrapper even after super.getContext becomes null.
   */
  public boolean componentAttached;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stops a second injection when both onAttach overloads run for the same attach.
   */
  public boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return getFragmentComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getFragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach, and after detach too unless componentAttached was set.
    if (super.getContext() == null && !componentAttached) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The wrapper is kept from the first attach, so this throws if the fragment is reattached to a
    // different activity; only a new wrapper or the same activity passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      FavoriteRecipientFragment_GeneratedInjector injector = (FavoriteRecipientFragment_GeneratedInjector) generatedComponent();
      // fails fast if this is not the expected subclass
      FavoriteRecipientFragment fragment = (FavoriteRecipientFragment) this;
      injector.injectFavoriteRecipientFragment((FavoriteRecipientFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone see a context that wraps the fragment, so they can reach
    // the fragment component instead of only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      FavoriteRecipientFragment_GeneratedInjector injector = (FavoriteRecipientFragment_GeneratedInjector) generatedComponent();
      // fails fast if this is not the expected subclass
      FavoriteRecipientFragment fragment = (FavoriteRecipientFragment) this;
      injector.injectFavoriteRecipientFragment((FavoriteRecipientFragment) this);
    }
  }

  public final void ensureContextWrapper() {
    // Only the first call builds the wrapper. Later calls keep it, which is what
    // onAttach(Activity) compares against the new activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models Hilt can build come from Hilt, while all
    // others fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getFragmentComponentManager() {
    // The volatile field, the second null check and the lock together ensure only one
    // FragmentComponentManager is created, even if several threads ask at once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
