package com.drabenor.qrpayment.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory meant to supply QrPaymentFactory to the injection graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QrPaymentFactory_Factory implements Factory<QrPaymentFactory> {
  @Override
  public QrPaymentFactory get() {
    throw null;
  }
}
