package com.brisavik.products.useCases.googlePay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Each get() call builds a new ProvisionCardUseCase; nothing is cached, so no instance is shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvisionCardUseCase_Factory implements Factory<ProvisionCardUseCase> {
  @Override
  public final ProvisionCardUseCase get() {
    return new ProvisionCardUseCase();
  }

  public static final class InstanceHolder {
  }
}
