/*
 * Declares the Hilt fragment-component entry point through which attach code injects the members
 * of a QREnterPinSharedFragment instance.
 */
package com.drabenor.qrpayment.fragments.shared;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = QREnterPinSharedFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QREnterPinSharedFragment_GeneratedInjector {
  void injectQREnterPinSharedFragment(QREnterPinSharedFragment qREnterPinSharedFragment);
}
