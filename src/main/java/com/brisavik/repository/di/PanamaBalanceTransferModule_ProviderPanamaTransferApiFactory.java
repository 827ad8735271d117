/*
 * Dagger factory for PanamaTransferApi with no dependencies. get delegates to
 * providerPanamaTransferApi, which obtains the API from PanamaBalanceTransferModule.INSTANCE and
 * throws NullPointerException through checkNotNullFromProvides if the module returns null.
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
public final class PanamaBalanceTransferModule_ProviderPanamaTransferApiFactory implements Factory<com.brisavik.repository.transfer.data.api.PanamaTransferApi> {
  public PanamaBalanceTransferModule_ProviderPanamaTransferApiFactory() {
  }

  @Override
  public com.brisavik.repository.transfer.data.api.PanamaTransferApi get() {
    return providerPanamaTransferApi();
  }

  /**
   * The factory has no fields, so every instance returned here behaves the same way.
   */
  public static PanamaBalanceTransferModule_ProviderPanamaTransferApiFactory create() {
    return new PanamaBalanceTransferModule_ProviderPanamaTransferApiFactory();
  }

  public static com.brisavik.repository.transfer.data.api.PanamaTransferApi providerPanamaTransferApi() {
    return Preconditions.checkNotNullFromProvides(PanamaBalanceTransferModule.INSTANCE.providerPanamaTransferApi());
  }
}
