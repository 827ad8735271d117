package com.drabenor.qrpayment.viewModels;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QRPaymentViewModel_MembersInjector implements MembersInjector<QRPaymentViewModel> {
  public QRPaymentViewModel_MembersInjector() {
  }

  // Leaves the instance unchanged, because no members of QRPaymentViewModel are set here.
  @Override
  public void injectMembers(QRPaymentViewModel instance) {
  }
}
