/*
 * Entry point installed in Hilt's FragmentComponent; the base class's onAttach casts
 * generatedComponent() to this type and calls its single injection method.
 */
package com.drabenor.qrpayment.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = QRReadingFragment.class)
@GeneratedEntryPoint
public interface QRReadingFragment_GeneratedInjector {
  void injectQRReadingFragment(QRReadingFragment qRReadingFragment);
}
