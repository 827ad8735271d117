package com.brisavik.repository.contentStack.Ad.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory for GetAdsUseCase; it holds no fields or injected providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAdsUseCase_Factory implements Factory<GetAdsUseCase> {
  @Override
  public GetAdsUseCase get() {
    throw null;
  }
}
