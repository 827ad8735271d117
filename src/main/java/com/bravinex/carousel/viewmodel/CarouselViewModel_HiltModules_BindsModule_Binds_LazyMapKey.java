package com.bravinex.carousel.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
@IdentifierNameString
public final class CarouselViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Compile-time constant, so code reading it inlines the value and keeps the old one until
  // recompiled.
  public static final int mapKey = 0;
}
