/*
 * Dagger Factory registered for BalanceTransferRepository. It carries empty scope and qualifier
 * metadata, so the binding is neither scoped nor qualified.
 */
package com.brisavik.repository.di;

import com.brisavik.repository.domain.repository.BalanceTransferRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChileBalanceTransferModule_ProviderBalanceTransferRepositoryFactory implements Factory<BalanceTransferRepository> {
  @Override
  public BalanceTransferRepository get() {
    throw null;
  }
}
