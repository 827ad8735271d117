/*
 * Gives ChileUserVerifierFragment Hilt injection over BaseFragment. Attaching first wraps the host
 * context around this fragment, then asks the fragment component for
 * ChileUserVerifierFragment_GeneratedInjector and injects once. One lazily made component manager
 * backs generatedComponent and componentManager. The wrapper and the injected flag are shared
 * between both onAttach overloads and getContext.
 */
package com.brisavik.countryregistration.chile.verifier;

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

import com.jalsadex.utils.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ChileUserVerifierFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager built inside the lock in fragmentComponentManager is seen fully built
   * by other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Written only right after the wrapper is created; when true, getContext keeps returning the
   * wrapper after the host context becomes null.
   */
  public boolean fragmentContextFixed;

  public ContextWrapper fragmentContextWrapper;

  /**
   * Checked and set by both attach overloads, which can both run for the same attach, so the
   * injector is called only once.
   */
  public boolean injected = false;

  public Hilt_ChileUserVerifierFragment() {
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null like a detached Fragment unless the flag is set. The flag is set only alongside
    // an existing wrapper, so initContextWrapper then does nothing, and the old wrapper is
    // returned.
    if (super.getContext() == null && !fragmentContextFixed) {
      return null;
    }
    initContextWrapper();
    return fragmentContextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ChileUserVerifierFragment_GeneratedInjector injector = (ChileUserVerifierFragment_GeneratedInjector) this.generatedComponent();
      // only checks that this is a ChileUserVerifierFragment
      ChileUserVerifierFragment fragment = (ChileUserVerifierFragment) this;
      injector.injectChileUserVerifierFragment(fragment);
    }
  }

  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a context wrapped around this fragment, so views inflated
    // through it do not see only the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Checks once without the lock for speed and again inside it, so two racing callers still end
    // up with a single manager.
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
  @CallSuper
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = fragmentContextWrapper;
    // On first attach no wrapper exists and the check passes. On reattach, the wrapper's activity
    // must equal the new one, otherwise checkState throws with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ChileUserVerifierFragment_GeneratedInjector injector = (ChileUserVerifierFragment_GeneratedInjector) this.generatedComponent();
      // only checks that this is a ChileUserVerifierFragment
      ChileUserVerifierFragment fragment = (ChileUserVerifierFragment) this;
      injector.injectChileUserVerifierFragment(fragment);
    }
  }
}
