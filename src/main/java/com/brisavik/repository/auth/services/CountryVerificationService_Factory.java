/*
 * Supplies CountryVerificationService for Dagger with no dependencies: get() calls the no-argument
 * constructor, so each call returns a new service.
 */
package com.brisavik.repository.auth.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountryVerificationService_Factory implements Factory<CountryVerificationService> {
  @Override
  public CountryVerificationService get() {
    return new CountryVerificationService();
  }

  public static final class InstanceHolder {
  }
}
