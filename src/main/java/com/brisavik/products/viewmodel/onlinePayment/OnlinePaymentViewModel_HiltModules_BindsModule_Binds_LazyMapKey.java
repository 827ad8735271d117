package com.brisavik.products.viewmodel.onlinePayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OnlinePaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /** The map key: the view model's class name. */
  public static String lazyClassKeyName = "com.brisavik.products.viewmodel.onlinePayment.OnlinePaymentViewModel";
}
