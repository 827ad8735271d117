package com.brisavik.transactions.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TransactionsSharedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.brisavik.transactions.viewmodel.TransactionsSharedViewModel";

  @KeepFieldType
  static TransactionsSharedViewModel keepFieldType;
}
