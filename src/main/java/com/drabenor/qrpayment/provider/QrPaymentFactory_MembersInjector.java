/*
 * Writes a QrScanProvider into the qrScanProvider field of a QrPaymentFactory that already exists.
 * The static injectQrScanProvider does the assignment and is also called directly by
 * QrPaymentFactory_Factory. injectMembers reaches it with a value taken from the Provider stored
 * by create.
 */
package com.drabenor.qrpayment.provider;

import com.brisavik.qrprovider.reading.providers.QrScanProvider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Sets the scan provider that the QR payment screens are handed.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QrPaymentFactory_MembersInjector implements MembersInjector<QrPaymentFactory> {
  private final Provider<QrScanProvider> qrScanProviderProvider;

  private QrPaymentFactory_MembersInjector(Provider<QrScanProvider> qrScanProviderProvider) {
    this.qrScanProviderProvider = qrScanProviderProvider;
  }

  public static MembersInjector<QrPaymentFactory> create(Provider<QrScanProvider> qrScanProviderProvider) {
    return new QrPaymentFactory_MembersInjector(qrScanProviderProvider);
  }

  @Override
  public void injectMembers(QrPaymentFactory instance) {
    injectQrScanProvider(instance, qrScanProviderProvider.get());
  }

  @InjectedFieldSignature("com.drabenor.qrpayment.provider.QrPaymentFactory.qrScanProvider")
  public static void injectQrScanProvider(QrPaymentFactory instance, QrScanProvider qrScanProvider) {
    // A direct field write, so the field must be visible from this package; each call replaces the
    // earlier value and stores null without a check.
    instance.qrScanProvider = qrScanProvider;
  }
}
