package com.drabenor.qrpayment.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChileQrValidatePinViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /** The map key: the view model's class name. */
  public static String lazyClassKeyName = "com.drabenor.qrpayment.viewModels.ChileQrValidatePinViewModel";
}
