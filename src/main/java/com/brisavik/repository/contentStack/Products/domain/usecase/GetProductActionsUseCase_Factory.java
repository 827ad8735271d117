package com.brisavik.repository.contentStack.Products.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory for GetProductActionsUseCase; it holds no fields or injected providers
 * of its own.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetProductActionsUseCase_Factory implements Factory<GetProductActionsUseCase> {
  @Override
  public GetProductActionsUseCase get() {
    throw null;
  }
}
