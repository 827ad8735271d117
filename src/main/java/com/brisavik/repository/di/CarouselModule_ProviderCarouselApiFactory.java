package com.brisavik.repository.di;

import com.brisavik.repository.carousel.data.api.CarouselApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the CarouselApi binding declared in CarouselModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarouselModule_ProviderCarouselApiFactory implements Factory<CarouselApi> {
  @Override
  public CarouselApi get() {
    throw null;
  }
}
