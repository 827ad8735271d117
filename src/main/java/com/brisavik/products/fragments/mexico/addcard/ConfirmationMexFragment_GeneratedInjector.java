/*
 * Entry point installed in the fragment component; Hilt_ConfirmationMexFragment casts its
 * component to this type and calls injectConfirmationMexFragment once, on first attach, to fill
 * the fragment's injected members.
 */
package com.brisavik.products.fragments.mexico.addcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ConfirmationMexFragment.class
)
public interface ConfirmationMexFragment_GeneratedInjector {
  void injectConfirmationMexFragment(ConfirmationMexFragment confirmationMexFragment);
}
