/*
 * Dagger Factory registered for BalanceTransferAPIService. Its scope and qualifier metadata are
 * empty, so the binding is unscoped and unqualified.
 */
package com.brisavik.repository.di;

import com.brisavik.repository.data.network.BalanceTransferAPIService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChileBalanceTransferModule_ProviderBalanceTransferApiServiceFactory implements Factory<BalanceTransferAPIService> {
  @Override
  public BalanceTransferAPIService get() {
    throw null;
  }
}
