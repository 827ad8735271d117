/*
 * Members injector for SplashActivity. injectQrScanProvider is a static helper that writes the
 * given QrScanProvider into the activity's qrScanProvider field. The annotation records that
 * field's full name.
 */
package com.brisavik.consumers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import com.brisavik.qrprovider.reading.providers.QrScanProvider;

@QualifierMetadata
@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  @Override
  public void injectMembers(SplashActivity instance) {
  }

  @InjectedFieldSignature("com.brisavik.consumers.SplashActivity.qrScanProvider")
  public static void injectQrScanProvider(SplashActivity instance, QrScanProvider qrScanProvider) {
    instance.qrScanProvider = qrScanProvider;
  }
}
