/*
 * Dagger Factory for the TransactionsApi from TransactionModule. It keeps no state, and get()
 * calls the static providerTransactionsApi.
 */
package com.brisavik.repository.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata()
@DaggerGenerated
public final class TransactionModule_ProviderTransactionsApiFactory implements Factory<com.brisavik.repository.transactions.data.api.TransactionsApi> {
  public TransactionModule_ProviderTransactionsApiFactory() {
  }

  @Override
  public com.brisavik.repository.transactions.data.api.TransactionsApi get() {
    return providerTransactionsApi();
  }

  public static TransactionModule_ProviderTransactionsApiFactory create() {
    return new TransactionModule_ProviderTransactionsApiFactory();
  }

  public static com.brisavik.repository.transactions.data.api.TransactionsApi providerTransactionsApi() {
    // checkNotNullFromProvides throws a NullPointerException if the module gives back null.
    return Preconditions.checkNotNullFromProvides(TransactionModule.INSTANCE.providerTransactionsApi());
  }
}
