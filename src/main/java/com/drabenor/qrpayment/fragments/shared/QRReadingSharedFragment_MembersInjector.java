/*
 * Dagger members injector for two fields of QRReadingSharedFragment. create keeps the two
 * providers. Each injectMembers call asks each provider for a value and assigns it through the
 * matching static helper, payment factory first. Those static helpers take a ready value, so they
 * can set one field without going through a provider.
 */
package com.drabenor.qrpayment.fragments.shared;

import com.brisavik.qrprovider.reading.providers.QrScanProvider;
import com.drabenor.qrpayment.provider.QrPaymentFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Sets the QR payment factory and scan provider of the shared reading screen.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QRReadingSharedFragment_MembersInjector implements MembersInjector<QRReadingSharedFragment> {
  private final Provider<QrPaymentFactory> qrPaymentFactoryProvider;

  private final Provider<QrScanProvider> qrPexScanProviderProvider;

  // Private so instances come only from create, which takes both providers in this order.
  private QRReadingSharedFragment_MembersInjector(Provider<QrPaymentFactory> qrPaymentFactoryProvider, Provider<QrScanProvider> qrPexScanProviderProvider) {
    this.qrPaymentFactoryProvider = qrPaymentFactoryProvider;
    this.qrPexScanProviderProvider = qrPexScanProviderProvider;
  }

  public static MembersInjector<QRReadingSharedFragment> create(Provider<QrPaymentFactory> qrPaymentFactoryProvider, Provider<QrScanProvider> qrPexScanProviderProvider) {
    return new QRReadingSharedFragment_MembersInjector(qrPaymentFactoryProvider, qrPexScanProviderProvider);
  }

  @Override
  public void injectMembers(QRReadingSharedFragment instance) {
    // Calls get on each provider every time, so any scoping is left to the providers themselves.
    injectQrPaymentFactory(instance, qrPaymentFactoryProvider.get());
    injectQrPexScanProvider(instance, qrPexScanProviderProvider.get());
  }

  // The annotation names the exact field this helper writes, tying the helper to that field in
  // injection metadata.
  @InjectedFieldSignature("com.drabenor.qrpayment.fragments.shared.QRReadingSharedFragment.qrPaymentFactory")
  public static void injectQrPaymentFactory(QRReadingSharedFragment instance, QrPaymentFactory qrPaymentFactory) {
    instance.qrPaymentFactory = qrPaymentFactory;
  }

  @InjectedFieldSignature("com.drabenor.qrpayment.fragments.shared.QRReadingSharedFragment.qrPexScanProvider")
  public static void injectQrPexScanProvider(QRReadingSharedFragment instance, QrScanProvider qrPexScanProvider) {
    instance.qrPexScanProvider = qrPexScanProvider;
  }
}
