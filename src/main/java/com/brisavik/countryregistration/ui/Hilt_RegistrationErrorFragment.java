/*
 * Connects RegistrationErrorFragment to Hilt. Attaching wraps the host context, builds a
 * FragmentComponentManager on first use, and injects the fragment through
 * RegistrationErrorFragment_GeneratedInjector. The wrapped context is what getContext() and the
 * cloned layout inflater return, and view models default to Hilt's fragment factory. The onAttach
 * overloads cast this to RegistrationErrorFragment, which must therefore be the real subclass.
 */
package com.brisavik.countryregistration.ui;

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

public abstract class Hilt_RegistrationErrorFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Volatile is needed for the double-checked locking in fragmentComponentManager(). Without it,
   * another thread could see a partly constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Read from FragmentGetContextFix only when the wrapper is first made. While true, getContext()
   * keeps returning the wrapper after super.getContext() becomes null.
   */
  public boolean contextFixed;

  @Override
  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Any existing wrapper must belong to the activity now attaching. A different activity makes
    // checkState fail instead of reusing a wrapper bound to the old host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      // Setting the flag first means a second onAttach call, from either overload, never injects
      // again.
      injected = true;
      RegistrationErrorFragment_GeneratedInjector injector = (RegistrationErrorFragment_GeneratedInjector) generatedComponent();
      RegistrationErrorFragment fragment = (RegistrationErrorFragment) this;
      injector.injectRegistrationErrorFragment(fragment);
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      RegistrationErrorFragment_GeneratedInjector injector = (RegistrationErrorFragment_GeneratedInjector) generatedComponent();
      RegistrationErrorFragment fragment = (RegistrationErrorFragment) this;
      injector.injectRegistrationErrorFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is recreated on a wrapper bound to this fragment, so inflated views get the
    // fragment-scoped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      // Calling super.getContext() avoids recursion through the overridden getContext(), which
      // calls this method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Unattached fragments report a null context, unless the flag stored at first wrap keeps the
    // wrapper visible.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // The first check avoids locking on every call. The second, inside the lock, ensures only one
    // manager is ever assigned.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is passed as the delegate of Hilt's fragment factory, which then creates
    // this fragment's view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
