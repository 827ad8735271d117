package com.drabenor.qrpayment.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoQRPaymentViewModel_Factory implements Factory<CoQRPaymentViewModel> {
  // Builds a new view model on every call. The constructor takes no arguments, so nothing is
  // shared.
  @Override
  public CoQRPaymentViewModel get() {
    return new CoQRPaymentViewModel();
  }

  public static final class InstanceHolder {
  }
}
