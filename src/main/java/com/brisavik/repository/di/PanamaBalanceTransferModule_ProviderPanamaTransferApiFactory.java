package com.brisavik.repository.di;

import com.brisavik.repository.transfer.data.api.PanamaTransferApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the PanamaTransferApi binding declared in
 * PanamaBalanceTransferModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PanamaBalanceTransferModule_ProviderPanamaTransferApiFactory implements Factory<PanamaTransferApi> {
  @Override
  public PanamaTransferApi get() {
    throw null;
  }
}
