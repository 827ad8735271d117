package com.drabenor.qrpayment.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PANQRPaymentIntentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Fixed map key index that Dagger uses for this view model key.
   */
  public static final int mapKeyIndex = 0;
}
