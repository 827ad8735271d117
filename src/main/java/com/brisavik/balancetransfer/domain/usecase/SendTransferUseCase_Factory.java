/*
 * Builds SendTransferUseCase instances for Dagger from a repository provider; create wraps a
 * provider in a factory, and newInstance constructs the use case from a given repository.
 */
package com.brisavik.balancetransfer.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import com.brisavik.balancetransfer.data.BalanceTransferRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendTransferUseCase_Factory implements Factory<SendTransferUseCase> {
  private final Provider<BalanceTransferRepository> repositoryProvider;

  public SendTransferUseCase_Factory(Provider<BalanceTransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendTransferUseCase get() {
    // No caching here: every get asks the provider for a repository and constructs a fresh use
    // case.
    return newInstance(repositoryProvider.get());
  }

  public static SendTransferUseCase_Factory create(Provider<BalanceTransferRepository> repositoryProvider) {
    return new SendTransferUseCase_Factory(repositoryProvider);
  }

  public static SendTransferUseCase newInstance(BalanceTransferRepository repository) {
    return new SendTransferUseCase(repository);
  }
}
