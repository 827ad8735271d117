/*
 * Builds GetMexCvvUseCase instances, each given the CvvRepository that the stored provider returns
 * when get is called.
 */
package com.brisavik.repository.cvv.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMexCvvUseCase_Factory implements Factory<com.brisavik.repository.cvv.domain.usecase.GetMexCvvUseCase> {
  /**
   * Queried only in get, never during construction.
   */
  private final Provider<com.brisavik.repository.cvv.domain.repository.CvvRepository> repositoryProvider;

  public GetMexCvvUseCase_Factory(Provider<com.brisavik.repository.cvv.domain.repository.CvvRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public com.brisavik.repository.cvv.domain.usecase.GetMexCvvUseCase get() {
    // Each call yields a newly constructed use case backed by a freshly resolved repository
    // reference.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static wrapper that stores the provider unchanged.
   */
  public static GetMexCvvUseCase_Factory create(Provider<com.brisavik.repository.cvv.domain.repository.CvvRepository> repositoryProvider) {
    return new GetMexCvvUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction from an existing CvvRepository, skipping the provider.
   */
  public static com.brisavik.repository.cvv.domain.usecase.GetMexCvvUseCase newInstance(com.brisavik.repository.cvv.domain.repository.CvvRepository repository) {
    return new com.brisavik.repository.cvv.domain.usecase.GetMexCvvUseCase(repository);
  }
}
