/*
 * Dagger MembersInjector for QRPaymentSharedActivity. create wraps a QrScanProvider provider.
 * injectMembers takes one value from that provider per call and hands it to injectQrScanProvider,
 * which writes the activity's qrScanProvider field.
 */
package com.drabenor.qrpayment;

import com.brisavik.qrprovider.reading.providers.QrScanProvider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Sets the QR scan provider of the shared QR payment activity.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QRPaymentSharedActivity_MembersInjector implements MembersInjector<QRPaymentSharedActivity> {
  // get() is called on every injectMembers call, so whether each activity gets a new or a shared
  // QrScanProvider depends on how the provider is bound.
  private final Provider<QrScanProvider> qrScanProviderProvider;

  private QRPaymentSharedActivity_MembersInjector(Provider<QrScanProvider> qrScanProviderProvider) {
    this.qrScanProviderProvider = qrScanProviderProvider;
  }

  // The constructor is private, so this factory is the only way to build the injector.
  public static MembersInjector<QRPaymentSharedActivity> create(Provider<QrScanProvider> qrScanProviderProvider) {
    return new QRPaymentSharedActivity_MembersInjector(qrScanProviderProvider);
  }

  @Override
  public void injectMembers(QRPaymentSharedActivity instance) {
    injectQrScanProvider(instance, qrScanProviderProvider.get());
  }

  @InjectedFieldSignature("com.drabenor.qrpayment.QRPaymentSharedActivity.qrScanProvider")
  public static void injectQrScanProvider(QRPaymentSharedActivity instance, QrScanProvider qrScanProvider) {
    instance.qrScanProvider = qrScanProvider;
  }
}
