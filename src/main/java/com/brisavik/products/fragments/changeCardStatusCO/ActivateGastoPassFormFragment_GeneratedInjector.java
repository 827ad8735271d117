/*
 * Declares the Hilt entry point, installed in the fragment component, that injects an
 * ActivateGastoPassFormFragment. Hilt_ActivateGastoPassFormFragment casts its component to this
 * type when it first attaches.
 */
package com.brisavik.products.fragments.changeCardStatusCO;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivateGastoPassFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActivateGastoPassFormFragment_GeneratedInjector {
  void injectActivateGastoPassFormFragment(ActivateGastoPassFormFragment activateGastoPassFormFragment);
}
