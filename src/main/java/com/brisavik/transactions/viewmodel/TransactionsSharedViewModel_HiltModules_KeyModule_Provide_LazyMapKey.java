package com.brisavik.transactions.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class TransactionsSharedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Map key constant tied to the KeyModule binding of TransactionsSharedViewModel.
   */
  public static final int mapKey = 0;
}
