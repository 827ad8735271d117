/*
 * Hilt entry point installed in the fragment component: Hilt_CoQRVerifierFragment casts its
 * generated component to this interface and calls the inject method on first attach.
 */
package com.drabenor.qrpayment.colombia.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CoQRVerifierFragment.class)
@GeneratedEntryPoint
public interface CoQRVerifierFragment_GeneratedInjector {
  void injectCoQRVerifierFragment(CoQRVerifierFragment coQRVerifierFragment);
}
