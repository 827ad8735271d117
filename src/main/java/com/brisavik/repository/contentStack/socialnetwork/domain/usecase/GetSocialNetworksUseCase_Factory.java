package com.brisavik.repository.contentStack.socialnetwork.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory for GetSocialNetworksUseCase; it holds no fields or injected providers
 * of its own.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSocialNetworksUseCase_Factory implements Factory<GetSocialNetworksUseCase> {
  @Override
  public GetSocialNetworksUseCase get() {
    throw null;
  }
}
