/*
 * Hilt entry point, installed in FragmentComponent, through which the fragment component injects a
 * VerifyingIdentityDialogFragment.
 */
package com.brisavik.products.fragments.mexico.addcard.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VerifyingIdentityDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VerifyingIdentityDialogFragment_GeneratedInjector {
  /**
   * The hosting base class casts its component to this interface and calls this method from
   * onAttach.
   */
  void injectVerifyingIdentityDialogFragment(VerifyingIdentityDialogFragment verifyingIdentityDialogFragment);
}
