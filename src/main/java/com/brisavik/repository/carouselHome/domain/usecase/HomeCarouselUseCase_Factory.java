/*
 * Builds HomeCarouselUseCase for Dagger from a HomeCarouselRepository. The constructor or create()
 * keeps the repository provider. get() obtains a repository from it and hands it to newInstance(),
 * which calls the use case constructor. Although the metadata names the Singleton scope, this
 * class stores no instance, so each get() returns a new use case.
 */
package com.brisavik.repository.carouselHome.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeCarouselUseCase_Factory implements Factory<com.brisavik.repository.carouselHome.domain.usecase.HomeCarouselUseCase> {
  private final Provider<com.brisavik.repository.carouselHome.domain.repository.HomeCarouselRepository> repositoryProvider;

  public HomeCarouselUseCase_Factory(Provider<com.brisavik.repository.carouselHome.domain.repository.HomeCarouselRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public com.brisavik.repository.carouselHome.domain.usecase.HomeCarouselUseCase get() {
    // The provider is consulted per call, so the repository behind each use case is whatever the
    // provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static HomeCarouselUseCase_Factory create(Provider<com.brisavik.repository.carouselHome.domain.repository.HomeCarouselRepository> repositoryProvider) {
    return new HomeCarouselUseCase_Factory(repositoryProvider);
  }

  public static com.brisavik.repository.carouselHome.domain.usecase.HomeCarouselUseCase newInstance(com.brisavik.repository.carouselHome.domain.repository.HomeCarouselRepository repository) {
    return new com.brisavik.repository.carouselHome.domain.usecase.HomeCarouselUseCase(repository);
  }
}
