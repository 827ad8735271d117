package com.brisavik.transactions.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class TransactionsSharedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Map key constant tied to the BindsModule binding of TransactionsSharedViewModel.
   */
  public static final int mapKey = 0;
}
