/*
 * Builds GetCarouselUseCase for Dagger from a CarouselRepository. create() stores the repository
 * provider in a new factory. get() resolves the provider and passes the repository to
 * newInstance(), which calls the use case constructor. The Singleton scope in the metadata is not
 * applied inside this class, so each get() call returns a new use case.
 */
package com.brisavik.repository.carousel.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetCarouselUseCase_Factory implements Factory<com.brisavik.repository.carousel.domain.usecase.GetCarouselUseCase> {
  private final Provider<com.brisavik.repository.carousel.domain.repository.CarouselRepository> repositoryProvider;

  public GetCarouselUseCase_Factory(Provider<com.brisavik.repository.carousel.domain.repository.CarouselRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public com.brisavik.repository.carousel.domain.usecase.GetCarouselUseCase get() {
    // Asks the provider on every call, so the repository is not fixed when the factory is created.
    return newInstance(repositoryProvider.get());
  }

  public static GetCarouselUseCase_Factory create(Provider<com.brisavik.repository.carousel.domain.repository.CarouselRepository> repositoryProvider) {
    return new GetCarouselUseCase_Factory(repositoryProvider);
  }

  public static com.brisavik.repository.carousel.domain.usecase.GetCarouselUseCase newInstance(com.brisavik.repository.carousel.domain.repository.CarouselRepository repository) {
    return new com.brisavik.repository.carousel.domain.usecase.GetCarouselUseCase(repository);
  }
}
