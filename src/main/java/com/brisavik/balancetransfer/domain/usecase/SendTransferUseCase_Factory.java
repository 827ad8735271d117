package com.brisavik.balancetransfer.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata annotations carry no values, so this binding records no scope or qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendTransferUseCase_Factory implements Factory<SendTransferUseCase> {
  @Override
  public final SendTransferUseCase get() {
    throw null;
  }
}
