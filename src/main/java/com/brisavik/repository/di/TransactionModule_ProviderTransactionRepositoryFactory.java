/*
 * Dagger Factory that builds the TransactionRepository from a TransactionsApi. get() pulls the API
 * from the Provider held since construction and passes it to TransactionModule's provider method,
 * whose result is null-checked.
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
public final class TransactionModule_ProviderTransactionRepositoryFactory implements Factory<com.brisavik.repository.transactions.domain.repository.TransactionRepository> {
  /**
   * Queried on every get(), so each build asks for the API anew.
   */
  private final Provider<com.brisavik.repository.transactions.data.api.TransactionsApi> apiProvider;

  public TransactionModule_ProviderTransactionRepositoryFactory(Provider<com.brisavik.repository.transactions.data.api.TransactionsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public com.brisavik.repository.transactions.domain.repository.TransactionRepository get() {
    return providerTransactionRepository(apiProvider.get());
  }

  public static TransactionModule_ProviderTransactionRepositoryFactory create(Provider<com.brisavik.repository.transactions.data.api.TransactionsApi> apiProvider) {
    return new TransactionModule_ProviderTransactionRepositoryFactory(apiProvider);
  }

  public static com.brisavik.repository.transactions.domain.repository.TransactionRepository providerTransactionRepository(com.brisavik.repository.transactions.data.api.TransactionsApi api) {
    // Static so a ready TransactionsApi can be turned into a repository directly; a null module
    // result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(TransactionModule.INSTANCE.providerTransactionRepository(api));
  }
}
