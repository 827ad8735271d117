/*
 * Dagger factory for PanamaTransferRepository. get resolves a PanamaTransferApi through
 * apiProvider and forwards it to providerPanamaTransferRepository. That method asks the
 * PanamaBalanceTransferModule singleton to build the repository and rejects a null return. The API
 * argument is of the type the Panama transfer API factory produces, and no result is cached.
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
public final class PanamaBalanceTransferModule_ProviderPanamaTransferRepositoryFactory implements Factory<com.brisavik.repository.transfer.domain.repository.PanamaTransferRepository> {
  /**
   * Stored unresolved; the API is fetched only when get runs.
   */
  private final Provider<com.brisavik.repository.transfer.data.api.PanamaTransferApi> apiProvider;

  public PanamaBalanceTransferModule_ProviderPanamaTransferRepositoryFactory(Provider<com.brisavik.repository.transfer.data.api.PanamaTransferApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public com.brisavik.repository.transfer.domain.repository.PanamaTransferRepository get() {
    return providerPanamaTransferRepository(apiProvider.get());
  }

  public static PanamaBalanceTransferModule_ProviderPanamaTransferRepositoryFactory create(Provider<com.brisavik.repository.transfer.data.api.PanamaTransferApi> apiProvider) {
    return new PanamaBalanceTransferModule_ProviderPanamaTransferRepositoryFactory(apiProvider);
  }

  /**
   * Static route for a caller that already holds a PanamaTransferApi; a null module result still
   * throws.
   */
  public static com.brisavik.repository.transfer.domain.repository.PanamaTransferRepository providerPanamaTransferRepository(com.brisavik.repository.transfer.data.api.PanamaTransferApi api) {
    return Preconditions.checkNotNullFromProvides(PanamaBalanceTransferModule.INSTANCE.providerPanamaTransferRepository(api));
  }
}
