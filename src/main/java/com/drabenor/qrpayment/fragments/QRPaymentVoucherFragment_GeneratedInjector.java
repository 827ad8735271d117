/*
 * Entry point installed in Hilt's FragmentComponent; its single method injects a
 * QRPaymentVoucherFragment when the base class's onAttach casts generatedComponent() to this type.
 */
package com.drabenor.qrpayment.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = QRPaymentVoucherFragment.class)
@GeneratedEntryPoint
public interface QRPaymentVoucherFragment_GeneratedInjector {
  void injectQRPaymentVoucherFragment(QRPaymentVoucherFragment qRPaymentVoucherFragment);
}
