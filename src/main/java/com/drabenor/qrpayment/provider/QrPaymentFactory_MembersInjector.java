package com.drabenor.qrpayment.provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QrPaymentFactory_MembersInjector implements MembersInjector<QrPaymentFactory> {
  public QrPaymentFactory_MembersInjector() {
  }

  // Leaves the instance unchanged, because no members of QrPaymentFactory are set here.
  @Override
  public void injectMembers(QrPaymentFactory instance) {
  }
}
