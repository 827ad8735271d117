package com.brisavik.transactions.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class TransactionsSharedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /** The map key: the view model's class name. */
  public static String lazyClassKeyName = "com.brisavik.transactions.viewmodel.TransactionsSharedViewModel";
}
