/*
 * Declares a Hilt entry point, installed in the activity component, through which a
 * CarouselActivity gets its fields injected.
 */
package com.bravinex.carousel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CarouselActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CarouselActivity_GeneratedInjector {
  /**
   * Called at most once per activity, from Hilt_CarouselActivity.
   */
  void injectCarouselActivity(CarouselActivity carouselActivity);
}
