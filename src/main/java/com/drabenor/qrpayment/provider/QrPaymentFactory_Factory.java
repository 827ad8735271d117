/*
 * Creates QrPaymentFactory objects in two steps: get calls the no-argument constructor through
 * newInstance, then asks the held Provider for a QrScanProvider and stores it through
 * QrPaymentFactory_MembersInjector.
 */
package com.drabenor.qrpayment.provider;

import com.brisavik.qrprovider.reading.providers.QrScanProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger factory that supplies QrPaymentFactory to the injection graph, its scan provider set.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QrPaymentFactory_Factory implements Factory<QrPaymentFactory> {
  private final Provider<QrScanProvider> qrScanProviderProvider;

  private QrPaymentFactory_Factory(Provider<QrScanProvider> qrScanProviderProvider) {
    this.qrScanProviderProvider = qrScanProviderProvider;
  }

  @Override
  public QrPaymentFactory get() {
    QrPaymentFactory instance = newInstance();
    // The constructor has already run by this point, so code inside it cannot use the scan
    // provider; each get call asks the provider again.
    QrPaymentFactory_MembersInjector.injectQrScanProvider(instance, qrScanProviderProvider.get());
    return instance;
  }

  public static QrPaymentFactory_Factory create(Provider<QrScanProvider> qrScanProviderProvider) {
    return new QrPaymentFactory_Factory(qrScanProviderProvider);
  }

  public static QrPaymentFactory newInstance() {
    return new QrPaymentFactory();
  }
}
