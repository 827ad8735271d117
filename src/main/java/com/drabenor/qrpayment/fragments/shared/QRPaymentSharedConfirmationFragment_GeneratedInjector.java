/*
 * Declares the Hilt fragment-component entry point that attach code casts the component to.
 * Through it, the fields of a QRPaymentSharedConfirmationFragment instance are injected.
 */
package com.drabenor.qrpayment.fragments.shared;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = QRPaymentSharedConfirmationFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QRPaymentSharedConfirmationFragment_GeneratedInjector {
  void injectQRPaymentSharedConfirmationFragment(QRPaymentSharedConfirmationFragment qRPaymentSharedConfirmationFragment);
}
