package com.brisavik.transactions.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransactionsSharedViewModel_Factory implements Factory<TransactionsSharedViewModel> {
  @Override
  public TransactionsSharedViewModel get() {
    throw null;
  }
}
