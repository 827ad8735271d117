package com.drabenor.qrpayment.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CoQRPaymentIntentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /** The map key: the view model's class name. */
  public static String lazyClassKeyName = "com.drabenor.qrpayment.viewModels.CoQRPaymentIntentViewModel";
}
