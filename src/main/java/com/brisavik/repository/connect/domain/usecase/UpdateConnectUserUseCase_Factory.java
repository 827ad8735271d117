package com.brisavik.repository.connect.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory for UpdateConnectUserUseCase; it holds no fields or injected providers
 * of its own.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateConnectUserUseCase_Factory implements Factory<UpdateConnectUserUseCase> {
  @Override
  public UpdateConnectUserUseCase get() {
    throw null;
  }
}
