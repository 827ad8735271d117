/*
 * Hilt entry point installed in FragmentComponent whose single method injects a
 * QRPaymentCardConfirmationFragment; Hilt_QRPaymentCardConfirmationFragment calls it once during
 * attach.
 */
package com.drabenor.qrpayment.colombia.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = QRPaymentCardConfirmationFragment.class)
@GeneratedEntryPoint
public interface QRPaymentCardConfirmationFragment_GeneratedInjector {
  void injectQRPaymentCardConfirmationFragment(QRPaymentCardConfirmationFragment qRPaymentCardConfirmationFragment);
}
