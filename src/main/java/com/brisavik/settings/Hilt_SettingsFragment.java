/*
 * Base class for SettingsFragment that connects it to Hilt. It lazily creates one
 * FragmentComponentManager, injects the fragment the first time it is attached, and hands out a
 * context and a layout inflater wrapped by that manager. The component manager, the context
 * wrapper and the injected flag are instance state that these methods share. The wrapper is built
 * on first need by ensureContextWrapper, and injection-dependent members are usable only after
 * onAttach. View models from the default factory go to Hilt's fragment factory, with the platform
 * factory as the fallback.
 */
package com.brisavik.settings;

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

public abstract class Hilt_SettingsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unsynchronized null check in lazyComponentManager sees a fully published
   * instance.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting so that later onAttach calls skip injection; it is never reset.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent()  {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  public final FragmentComponentManager lazyComponentManager() {
    // Double-checked locking so the component manager is created only once
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public ContextWrapper fragmentContextWrapper;

  public boolean contextFixEnabled;

  @Override
  public Context getContext() {
    // When the fragment has no host context and the flag is false, null is returned instead of a
    // wrapper around a null context.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return fragmentContextWrapper;
  }

  public final void ensureContextWrapper() {
    if (fragmentContextWrapper == null) {
      // Built once and then reused; later calls leave both fields unchanged.
      fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reattachment to a different activity: once a wrapper exists, the activity it wraps
    // must be the one passed in.
    Preconditions.checkState(
        fragmentContextWrapper == null
        || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      SettingsFragment_GeneratedInjector injector =
        ((SettingsFragment_GeneratedInjector) generatedComponent());
      SettingsFragment fragment = (SettingsFragment) this;
      injector.injectSettingsFragment((SettingsFragment) this);
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Same lazy wrapper creation and one-time injection as the Activity overload, without the
    // reattachment check.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      SettingsFragment_GeneratedInjector injector =
          ((SettingsFragment_GeneratedInjector) generatedComponent());
      SettingsFragment fragment = (SettingsFragment) this;
      injector.injectSettingsFragment((SettingsFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so that the views it inflates get a context wrapper built for this
    // fragment.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
