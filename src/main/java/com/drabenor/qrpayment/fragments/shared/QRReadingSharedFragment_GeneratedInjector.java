/*
 * Declares the Hilt fragment-component entry point that attach code uses to inject the members of
 * a QRReadingSharedFragment instance.
 */
package com.drabenor.qrpayment.fragments.shared;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = QRReadingSharedFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QRReadingSharedFragment_GeneratedInjector {
  void injectQRReadingSharedFragment(QRReadingSharedFragment qRReadingSharedFragment);
}
