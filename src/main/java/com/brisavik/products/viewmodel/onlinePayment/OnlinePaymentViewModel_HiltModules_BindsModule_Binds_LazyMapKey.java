package com.brisavik.products.viewmodel.onlinePayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OnlinePaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Fixed index, always zero; nothing in this class changes it.
   */
  public static final int index = 0;
}
