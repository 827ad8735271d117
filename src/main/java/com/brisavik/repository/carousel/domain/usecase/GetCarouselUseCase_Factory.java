package com.brisavik.repository.carousel.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope: the component calls get() once and reuses that instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetCarouselUseCase_Factory implements Factory<GetCarouselUseCase> {
  @Override
  public GetCarouselUseCase get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
