/*
 * Injects dependencies into OtpDialogFragment, on top of BaseDialogFragment with the same
 * view-binding type. On the first attach it casts the lazily built fragment component to
 * OtpDialogFragment_GeneratedInjector, which fills the fragment's fields. One component manager,
 * created under componentManagerLock, serves generatedComponent and both onAttach overloads. A
 * context wrapper made once after attach backs getContext, and the layout inflater and view-model
 * factory are wrapped so that inflated views and view models resolve through Hilt.
 */
package com.brisavik.identity.otp.ui;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_OtpDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean usesGetContextFix;

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Volatile plus a second null check inside the lock: at most one manager is created even if
   * several threads call this at once.
   */
  public final FragmentComponentManager getComponentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // usesGetContextFix starts false and is set only together with the wrapper, so before the
    // first attach this returns null. After that, it returns the wrapper following detach only
    // when the fix is disabled.
    if (super.getContext() == null && !usesGetContextFix) {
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
    // A non-null wrapper means this instance was attached before; attaching it to a different
    // activity fails here with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Set before injecting, so if both overloads run for one attach, the second one skips
    // injection.
    if (!injected) {
      injected = true;
      OtpDialogFragment_GeneratedInjector injector =
          ((OtpDialogFragment_GeneratedInjector) generatedComponent());
      OtpDialogFragment fragment = (OtpDialogFragment) this;
      injector.injectOtpDialogFragment(fragment);
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      OtpDialogFragment_GeneratedInjector injector =
          ((OtpDialogFragment_GeneratedInjector) generatedComponent());
      OtpDialogFragment fragment = (OtpDialogFragment) this;
      injector.injectOtpDialogFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned over a wrapper tied to this fragment, so views it inflates can reach
    // this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
