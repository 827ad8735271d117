package com.brisavik.repository.di;

import com.brisavik.repository.carousel.domain.repository.CarouselRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the CarouselRepository binding declared in CarouselModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarouselModule_ProvideRepositoryFactory implements Factory<CarouselRepository> {
  @Override
  public CarouselRepository get() {
    throw null;
  }
}
