/*
 * Dagger MembersInjector for QRReadingFragment. It holds a Provider for QrPaymentFactory, and
 * injectMembers takes a value from it and writes that value straight into the fragment's field
 * through the static helper.
 */
package com.drabenor.qrpayment.fragments;

import com.drabenor.qrpayment.provider.QrPaymentFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Sets the QR payment factory of the reading screen.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QRReadingFragment_MembersInjector implements MembersInjector<QRReadingFragment> {
  // Asked for a value on every injectMembers call, so whether instances are shared depends on how
  // the provider is scoped.
  private final Provider<QrPaymentFactory> qrPaymentFactoryProvider;

  private QRReadingFragment_MembersInjector(Provider<QrPaymentFactory> qrPaymentFactoryProvider) {
    this.qrPaymentFactoryProvider = qrPaymentFactoryProvider;
  }

  // The only way to build an injector, because the constructor is private.
  public static MembersInjector<QRReadingFragment> create(Provider<QrPaymentFactory> qrPaymentFactoryProvider) {
    return new QRReadingFragment_MembersInjector(qrPaymentFactoryProvider);
  }

  @Override
  public void injectMembers(QRReadingFragment instance) {
    // Every call takes a value from the provider and assigns it, overwriting any factory the
    // fragment already holds.
    injectQrPaymentFactory(instance, qrPaymentFactoryProvider.get());
  }

  @InjectedFieldSignature("com.drabenor.qrpayment.fragments.QRReadingFragment.qrPaymentFactory")
  public static void injectQrPaymentFactory(QRReadingFragment instance, QrPaymentFactory qrPaymentFactory) {
    // Direct field write, so the field must not be private and must be reachable from this
    // package.
    instance.qrPaymentFactory = qrPaymentFactory;
  }
}
