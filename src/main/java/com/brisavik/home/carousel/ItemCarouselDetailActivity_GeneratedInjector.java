/*
 * Entry point installed in the activity component whose single method injects
 * ItemCarouselDetailActivity; Hilt_ItemCarouselDetailActivity$1 casts the generated component to
 * it and calls it.
 */
package com.brisavik.home.carousel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ItemCarouselDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ItemCarouselDetailActivity_GeneratedInjector {
  void injectItemCarouselDetailActivity(ItemCarouselDetailActivity itemCarouselDetailActivity);
}
