/*
 * Creates GetCommercesPromotedUseCase objects on demand, each holding the CommerceRepository that
 * the stored provider returns at that moment.
 */
package com.brisavik.repository.commerces.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCommercesPromotedUseCase_Factory implements Factory<com.brisavik.repository.commerces.domain.usecase.GetCommercesPromotedUseCase> {
  /**
   * Read only inside get; the factory never touches the repository in any other place.
   */
  private final Provider<com.brisavik.repository.commerces.domain.repository.CommerceRepository> repositoryProvider;

  public GetCommercesPromotedUseCase_Factory(Provider<com.brisavik.repository.commerces.domain.repository.CommerceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public com.brisavik.repository.commerces.domain.usecase.GetCommercesPromotedUseCase get() {
    // Two get calls yield two separate use cases, and the provider is queried once per call.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the provider without invoking it, so creating the factory triggers no repository lookup.
   */
  public static GetCommercesPromotedUseCase_Factory create(Provider<com.brisavik.repository.commerces.domain.repository.CommerceRepository> repositoryProvider) {
    return new GetCommercesPromotedUseCase_Factory(repositoryProvider);
  }

  public static com.brisavik.repository.commerces.domain.usecase.GetCommercesPromotedUseCase newInstance(com.brisavik.repository.commerces.domain.repository.CommerceRepository repository) {
    return new com.brisavik.repository.commerces.domain.usecase.GetCommercesPromotedUseCase(repository);
  }
}
