/*
 * Hooks the expired-CVV fragment into a Hilt fragment component. Attaching builds a fragment-bound
 * context wrapper once, creates the component manager on first use, and injects the fragment
 * through the generated entry point, behind a one-shot flag. That wrapper is what getContext and
 * the cloned layout inflaters return, and view models come from Hilt's fragment factory wrapped
 * around the default one.
 */
package com.brisavik.showCvv.ui.cvvExpired;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.jalsadex.utils.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CvvExpiredFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Set before injecting, so later onAttach calls, from either overload or a repeat attach, skip
   * injection.
   */
  public boolean componentInjected = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Creates the wrapper only while contextWrapper is null, so the first attach fixes the wrapper
   * for the life of this instance.
   */
  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      contextWrapperNeedsFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked read avoids the lock once the manager exists, and the
    // locked read stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only when the host context is gone and contextWrapperNeedsFix is false; with
    // the flag set, a detached fragment keeps returning its cached wrapper.
    if (super.getContext() == null && !contextWrapperNeedsFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt supply the view-model factory, falling back to the fragment's default factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public boolean contextWrapperNeedsFix;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!componentInjected) {
      componentInjected = true;
      CvvExpiredFragment_GeneratedInjector injector = (CvvExpiredFragment_GeneratedInjector) generatedComponent();
      // Fails early if this instance is not a CvvExpiredFragment.
      CvvExpiredFragment fragment = (CvvExpiredFragment) this;
      injector.injectCvvExpiredFragment(fragment);
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Compares the activity behind an existing wrapper with the one now attaching; a mismatch
    // fails with IllegalStateException, so an instance must not be reattached to a new activity.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!componentInjected) {
      componentInjected = true;
      CvvExpiredFragment_GeneratedInjector injector = (CvvExpiredFragment_GeneratedInjector) generatedComponent();
      // Fails early if this instance is not a CvvExpiredFragment.
      CvvExpiredFragment fragment = (CvvExpiredFragment) this;
      injector.injectCvvExpiredFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clone the inflater into a context wrapper bound to this fragment.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
