package com.brisavik.repository.commerces.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory for PostRecommendedCommerceUseCase; it holds no fields or injected
 * providers of its own.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostRecommendedCommerceUseCase_Factory implements Factory<PostRecommendedCommerceUseCase> {
  @Override
  public PostRecommendedCommerceUseCase get() {
    throw null;
  }
}
