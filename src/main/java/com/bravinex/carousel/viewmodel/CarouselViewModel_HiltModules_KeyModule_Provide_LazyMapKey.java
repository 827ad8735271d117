/*
 * Holds the same string key as the binds-module holder, here for the key-set entry, so both maps
 * index CarouselViewModel by the same name.
 */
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
public final class CarouselViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /** The map key: the view model's class name. */
  public static String lazyClassKeyName = "com.bravinex.carousel.viewmodel.CarouselViewModel";
}
