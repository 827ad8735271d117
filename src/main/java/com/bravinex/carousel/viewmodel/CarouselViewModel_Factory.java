package com.bravinex.carousel.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory type for CarouselViewModel; it declares no fields or constructor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CarouselViewModel_Factory implements Factory<CarouselViewModel> {
  @Override
  public final CarouselViewModel get() {
    throw null;
  }
}
