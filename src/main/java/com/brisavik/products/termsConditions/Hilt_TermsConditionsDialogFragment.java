/*
 * Connects the terms-and-conditions dialog fragment to Hilt. On attach it builds a context wrapper
 * tied to this fragment and, only once, has the fragment component inject the concrete
 * TermsConditionsDialogFragment. The component manager is created lazily and shared through
 * fragmentComponentManager. getContext and onGetLayoutInflater hand out wrapped contexts, and the
 * view model factory is wrapped so Hilt view models can be built.
 */
package com.brisavik.products.termsConditions;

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

public abstract class Hilt_TermsConditionsDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManagerHolder {
   /**
    * Built once by ensureContextWrapper and then kept; onAttach(Activity) compares its activity
    * with the activity of any later attach.
    */
   public ContextWrapper contextWrapper;
   /**
    * Holds the result of isFragmentGetContextFixDisabled; when true, getContext keeps returning
    * the wrapper after the base context becomes null.
    */
   public boolean contextFixApplied;
   /**
    * Volatile so the unlocked null check in fragmentComponentManager sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManagerInstance;
   public final Object componentManagerLock = new Object();
   /**
    * Set before injecting, so a repeat attach, or both attach overloads running for one attach,
    * injects only once.
    */
   public boolean injected = false;

   public GeneratedComponentManager componentManager() {
      return this.fragmentComponentManager();
   }

   @Override
   public final Object generatedComponent() {
      return this.fragmentComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Returns null only when there is no base context and the flag is false; otherwise it
      // returns the wrapper, building it first if it is missing.
      if (super.getContext() == null && !this.contextFixApplied) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         // Both casts throw ClassCastException unless the component implements the injector and
         // this object is a TermsConditionsDialogFragment.
         TermsConditionsDialogFragment_GeneratedInjector injector = (TermsConditionsDialogFragment_GeneratedInjector)this.generatedComponent();
         TermsConditionsDialogFragment fragment = (TermsConditionsDialogFragment)this;
         injector.injectTermsConditionsDialogFragment((TermsConditionsDialogFragment) this);
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with the wrapped context makes views inflated for this fragment see
      // the Hilt-aware context.
      return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
   }

   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public final FragmentComponentManager fragmentComponentManager() {
      if (this.componentManagerInstance == null) {
         Object lock = this.componentManagerLock;
         // Double-checked lock: only the first caller that finds null creates the manager, so each
         // fragment gets one manager.
         synchronized(lock) {
            if (this.componentManagerInstance == null) {
               this.componentManagerInstance = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManagerInstance;
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // A wrapper left from an earlier attach must belong to the same activity; otherwise the
      // check fails with this message.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         TermsConditionsDialogFragment_GeneratedInjector injector = (TermsConditionsDialogFragment_GeneratedInjector)this.generatedComponent();
         TermsConditionsDialogFragment fragment = (TermsConditionsDialogFragment)this;
         injector.injectTermsConditionsDialogFragment((TermsConditionsDialogFragment) this);
      }
   }
}
