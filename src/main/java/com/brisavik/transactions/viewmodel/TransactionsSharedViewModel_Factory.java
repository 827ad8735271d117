/*
 * Builds TransactionsSharedViewModel from three use cases. The constructor stores one Provider per
 * dependency. get() asks each provider for a value when it is called and passes the three values
 * to newInstance(), which runs the view model constructor. create() builds the same factory from
 * the three providers. newInstance() lets a caller that already holds the use cases build the view
 * model without any providers.
 */
package com.brisavik.transactions.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import com.brisavik.repository.transactions.domain.usecase.GetTransactionsUseCase;
import com.brisavik.repository.transactions.domain.usecase.SendTransactionsUseCase;
import com.brisavik.transactions.usecases.ValidateTransactionsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionsSharedViewModel_Factory implements Factory<TransactionsSharedViewModel> {
  /**
   * Providers are stored rather than use-case instances, so dependencies are resolved on each
   * get(). Whether a get() returns a fresh or a shared use case depends on how that provider is
   * bound.
   */
  private final Provider<GetTransactionsUseCase> getTransactionsUseCaseProvider;
  private final Provider<SendTransactionsUseCase> sendTransactionsUseCaseProvider;
  private final Provider<ValidateTransactionsUseCase> validateTransactionsUseCaseProvider;

  public TransactionsSharedViewModel_Factory(Provider<GetTransactionsUseCase> getTransactionsUseCaseProvider, Provider<SendTransactionsUseCase> sendTransactionsUseCaseProvider, Provider<ValidateTransactionsUseCase> validateTransactionsUseCaseProvider) {
    this.getTransactionsUseCaseProvider = getTransactionsUseCaseProvider;
    this.sendTransactionsUseCaseProvider = sendTransactionsUseCaseProvider;
    this.validateTransactionsUseCaseProvider = validateTransactionsUseCaseProvider;
  }

  @Override
  public TransactionsSharedViewModel get() {
    // The provider values are passed by position and must match newInstance's parameter order:
    // get, send, then validate. Java evaluates them left to right, so the providers are queried in
    // that order.
    return newInstance(getTransactionsUseCaseProvider.get(), sendTransactionsUseCaseProvider.get(), validateTransactionsUseCaseProvider.get());
  }

  public static TransactionsSharedViewModel_Factory create(Provider<GetTransactionsUseCase> getTransactionsUseCaseProvider, Provider<SendTransactionsUseCase> sendTransactionsUseCaseProvider, Provider<ValidateTransactionsUseCase> validateTransactionsUseCaseProvider) {
    return new TransactionsSharedViewModel_Factory(getTransactionsUseCaseProvider, sendTransactionsUseCaseProvider, validateTransactionsUseCaseProvider);
  }

  /**
   * Uses no Dagger state, so tests or other factories can build the view model directly from use
   * cases they already have.
   */
  public static TransactionsSharedViewModel newInstance(GetTransactionsUseCase getTransactionsUseCase, SendTransactionsUseCase sendTransactionsUseCase, ValidateTransactionsUseCase validateTransactionsUseCase) {
    return new TransactionsSharedViewModel(getTransactionsUseCase, sendTransactionsUseCase, validateTransactionsUseCase);
  }
}
