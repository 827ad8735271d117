package com.brisavik.repository.contentStack.termsConditions.useCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory for GetTermsConditionsUseCase; it holds no fields or injected providers
 * of its own.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTermsConditionsUseCase_Factory implements Factory<GetTermsConditionsUseCase> {
  @Override
  public GetTermsConditionsUseCase get() {
    throw null;
  }
}
