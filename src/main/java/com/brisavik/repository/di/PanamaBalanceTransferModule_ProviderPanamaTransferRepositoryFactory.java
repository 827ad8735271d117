package com.brisavik.repository.di;

import com.brisavik.repository.transfer.domain.repository.PanamaTransferRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the PanamaTransferRepository binding declared in
 * PanamaBalanceTransferModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PanamaBalanceTransferModule_ProviderPanamaTransferRepositoryFactory implements Factory<PanamaTransferRepository> {
  @Override
  public PanamaTransferRepository get() {
    throw null;
  }
}
