package com.drabenor.qrpayment.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory meant to supply QRPaymentViewModel to the injection graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QRPaymentViewModel_Factory implements Factory<QRPaymentViewModel> {
  @Override
  public QRPaymentViewModel get() {
    throw null;
  }
}
