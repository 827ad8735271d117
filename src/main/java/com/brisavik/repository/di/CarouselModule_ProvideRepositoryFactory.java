/*
 * Dagger factory for the carousel repository. get pulls a CarouselApi from the stored provider and
 * passes it to the static provideRepository. That method asks the CarouselModule singleton to
 * build the repository and throws NullPointerException if the module returns null.
 */
package com.brisavik.repository.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata()
@DaggerGenerated
public final class CarouselModule_ProvideRepositoryFactory implements Factory<com.brisavik.repository.carousel.domain.repository.CarouselRepository> {
  /**
   * Resolved again on each get call, not once at construction, so scoping of the API is decided by
   * whoever supplies this provider.
   */
  private final Provider<com.brisavik.repository.carousel.data.api.CarouselApi> apiProvider;

  public CarouselModule_ProvideRepositoryFactory(Provider<com.brisavik.repository.carousel.data.api.CarouselApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public com.brisavik.repository.carousel.domain.repository.CarouselRepository get() {
    return provideRepository(apiProvider.get());
  }

  public static CarouselModule_ProvideRepositoryFactory create(Provider<com.brisavik.repository.carousel.data.api.CarouselApi> apiProvider) {
    return new CarouselModule_ProvideRepositoryFactory(apiProvider);
  }

  /**
   * Static form of the provision, for callers that already hold a CarouselApi.
   */
  public static com.brisavik.repository.carousel.domain.repository.CarouselRepository provideRepository(com.brisavik.repository.carousel.data.api.CarouselApi api) {
    return Preconditions.checkNotNullFromProvides(CarouselModule.INSTANCE.provideRepository(api));
  }
}
