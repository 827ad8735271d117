package com.drabenor.qrpayment.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CoQRPaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Fixed map key index that Dagger uses for this view model binding.
   */
  public static final int mapKeyIndex = 0;
}
