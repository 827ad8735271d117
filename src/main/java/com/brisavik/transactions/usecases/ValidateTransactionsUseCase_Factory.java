package com.brisavik.transactions.usecases;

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
public final class ValidateTransactionsUseCase_Factory implements Factory<ValidateTransactionsUseCase> {
  @Override
  public ValidateTransactionsUseCase get() {
    return new ValidateTransactionsUseCase();
  }

  public static final class InstanceHolder {
  }
}
