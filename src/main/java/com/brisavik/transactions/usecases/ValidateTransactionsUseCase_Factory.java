/*
 * Supplies ValidateTransactionsUseCase to Dagger without any dependencies: get() calls
 * newInstance(), which runs the no-argument constructor, so each request builds a new object,
 * since no scope is declared.
 */
package com.brisavik.transactions.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateTransactionsUseCase_Factory implements Factory<ValidateTransactionsUseCase> {
  public ValidateTransactionsUseCase_Factory() {
  }

  @Override
  public ValidateTransactionsUseCase get() {
    return newInstance();
  }

  public static ValidateTransactionsUseCase_Factory create() {
    return new ValidateTransactionsUseCase_Factory();
  }

  public static ValidateTransactionsUseCase newInstance() {
    return new ValidateTransactionsUseCase();
  }
}
