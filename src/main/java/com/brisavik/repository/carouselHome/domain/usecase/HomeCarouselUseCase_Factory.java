package com.brisavik.repository.carouselHome.domain.usecase;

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
public final class HomeCarouselUseCase_Factory implements Factory<HomeCarouselUseCase> {
  @Override
  public HomeCarouselUseCase get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
