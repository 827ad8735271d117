package com.brisavik.repository.contentStack.Products.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory for GetProductsTypeUseCase; it holds no fields or injected providers of
 * its own.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetProductsTypeUseCase_Factory implements Factory<GetProductsTypeUseCase> {
  @Override
  public GetProductsTypeUseCase get() {
    throw null;
  }
}
