/*
 * Abstract base for the force-update dialog that ties it to a per-fragment dependency component.
 * On attach it wraps the host context, lazily builds a FragmentComponentManager, and passes the
 * fragment once to the component's injector method. getContext, the layout inflater and the
 * default ViewModel factory all go through that wrapper or component. The runtime class must be
 * ForceUpdateDialogFragment, because onAttach casts this to it.
 */
package com.brisavik.uiComponents.forceupdate;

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

public abstract class Hilt_ForceUpdateDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Wraps the host context and stays null until the first attach. Once set, it is never replaced.
   */
  public ContextWrapper componentContext;
  /**
   * Read only when componentContext is first built. While it is false, getContext returns null
   * whenever there is no host context.
   */
  public boolean disableGetContextFix;
  /**
   * Volatile so that the unlocked null check in lazyComponentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Stops a second injection when both onAttach overloads run for one attach, or when the fragment
   * is attached again.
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
    // Wraps the default factory so the component can build ViewModels, with the superclass factory
    // as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // The component object must implement the injector interface, which its
      // InstallIn(FragmentComponent) annotation arranges. The next cast then requires this to be a
      // ForceUpdateDialogFragment.
      ForceUpdateDialogFragment_GeneratedInjector injector = (ForceUpdateDialogFragment_GeneratedInjector) generatedComponent();
      ForceUpdateDialogFragment fragment = (ForceUpdateDialogFragment) this;
      injector.injectForceUpdateDialogFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated through the clone get a context wrapped around this fragment instead of the
    // bare inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    // Builds the wrapper only once, so a later attach keeps the first one. The state check in
    // onAttach(Activity) rejects a different activity.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager lazyComponentManager() {
    // Double-checked locking: the common path skips the lock, and the second check stops two
    // threads from each creating a manager.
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
    // Passes on a first attach, or on a reattach to the same activity the cached wrapper already
    // points at. A different activity fails the check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ForceUpdateDialogFragment_GeneratedInjector injector = (ForceUpdateDialogFragment_GeneratedInjector) generatedComponent();
      ForceUpdateDialogFragment fragment = (ForceUpdateDialogFragment) this;
      injector.injectForceUpdateDialogFragment(fragment);
    }
  }
}
