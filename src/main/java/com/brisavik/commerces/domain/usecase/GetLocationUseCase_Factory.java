/*
 * Creates GetLocationUseCase for injection by giving its constructor a repository taken from the
 * provider. Unlike the module factories, it calls the constructor directly, so there is no module
 * instance and no null check.
 */
package com.brisavik.commerces.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import com.brisavik.commerces.domain.repository.LocationManagerRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLocationUseCase_Factory implements Factory<GetLocationUseCase> {
  private final Provider<LocationManagerRepository> locationManagerRepositoryProvider;

  public GetLocationUseCase_Factory(Provider<LocationManagerRepository> locationManagerRepositoryProvider) {
    this.locationManagerRepositoryProvider = locationManagerRepositoryProvider;
  }

  @Override
  public GetLocationUseCase get() {
    return newInstance(locationManagerRepositoryProvider.get());
  }

  public static GetLocationUseCase_Factory create(Provider<LocationManagerRepository> locationManagerRepositoryProvider) {
    return new GetLocationUseCase_Factory(locationManagerRepositoryProvider);
  }

  /**
   * This bypasses the provider, for callers that already hold a repository. get() also ends up
   * here after one provider lookup.
   */
  public static GetLocationUseCase newInstance(LocationManagerRepository locationManagerRepository) {
    return new GetLocationUseCase(locationManagerRepository);
  }
}
