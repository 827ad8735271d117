/*
 * Dagger factory behind KeyModule.provide(), returning the constant true that marks
 * CarouselViewModel as present in Hilt's view-model key set.
 */
package com.bravinex.carousel.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class CarouselViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Returns the same boxed instance on every call, so there is no allocation per call.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
