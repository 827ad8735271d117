/*
 * Stateless Dagger factory for the carousel API. get and the static providerCarouselApi both end
 * at CarouselModule.INSTANCE.providerCarouselApi, and checkNotNullFromProvides rejects a null
 * result.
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
public final class CarouselModule_ProviderCarouselApiFactory implements Factory<com.brisavik.repository.carousel.data.api.CarouselApi> {
  public CarouselModule_ProviderCarouselApiFactory() {
  }

  @Override
  public com.brisavik.repository.carousel.data.api.CarouselApi get() {
    return providerCarouselApi();
  }

  /**
   * Each call returns a new but interchangeable factory, since the class carries no fields.
   */
  public static CarouselModule_ProviderCarouselApiFactory create() {
    return new CarouselModule_ProviderCarouselApiFactory();
  }

  public static com.brisavik.repository.carousel.data.api.CarouselApi providerCarouselApi() {
    return Preconditions.checkNotNullFromProvides(CarouselModule.INSTANCE.providerCarouselApi());
  }
}
