/*
 * Builds FetchBeneficiaryUseCase instances for Dagger from a repository provider; create wraps a
 * provider in a factory, and newInstance constructs the use case directly from a repository.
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
public final class FetchBeneficiaryUseCase_Factory implements Factory<FetchBeneficiaryUseCase> {
  private final Provider<BalanceTransferRepository> repositoryProvider;

  public FetchBeneficiaryUseCase_Factory(Provider<BalanceTransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchBeneficiaryUseCase get() {
    // Each call fetches a repository from the provider and returns a new use case; the factory
    // keeps no instance between calls.
    return newInstance(repositoryProvider.get());
  }

  public static FetchBeneficiaryUseCase_Factory create(Provider<BalanceTransferRepository> repositoryProvider) {
    return new FetchBeneficiaryUseCase_Factory(repositoryProvider);
  }

  public static FetchBeneficiaryUseCase newInstance(BalanceTransferRepository repository) {
    return new FetchBeneficiaryUseCase(repository);
  }
}
