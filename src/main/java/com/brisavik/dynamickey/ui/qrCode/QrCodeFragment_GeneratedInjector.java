/*
 * Entry point in the fragment component whose one method lets Hilt_QrCodeFragment inject a
 * QrCodeFragment when it attaches.
 */
package com.brisavik.dynamickey.ui.qrCode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = QrCodeFragment.class
)
@GeneratedEntryPoint
public interface QrCodeFragment_GeneratedInjector {
  void injectQrCodeFragment(QrCodeFragment qrCodeFragment);
}
