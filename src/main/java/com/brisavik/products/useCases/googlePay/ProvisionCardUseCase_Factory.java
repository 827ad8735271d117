/*
 * Dagger factory for ProvisionCardUseCase, which takes no dependencies: create always returns the
 * one shared factory, and each get builds a new use case.
 */
package com.brisavik.products.useCases.googlePay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvisionCardUseCase_Factory implements Factory<ProvisionCardUseCase> {
  @Override
  public ProvisionCardUseCase get() {
    return newInstance();
  }

  public static ProvisionCardUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProvisionCardUseCase newInstance() {
    return new ProvisionCardUseCase();
  }

  /**
   * Holder idiom: INSTANCE is created when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final ProvisionCardUseCase_Factory INSTANCE = new ProvisionCardUseCase_Factory();
  }
}
