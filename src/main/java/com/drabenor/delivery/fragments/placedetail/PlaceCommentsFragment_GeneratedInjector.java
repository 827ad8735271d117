/*
 * Entry point in the fragment component that Hilt_PlaceCommentsFragment casts its component to so
 * it can inject.
 */
package com.drabenor.delivery.fragments.placedetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlaceCommentsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlaceCommentsFragment_GeneratedInjector {
  /**
   * Fills PlaceCommentsFragment's injected members; reached once per instance.
   */
  void injectPlaceCommentsFragment(PlaceCommentsFragment placeCommentsFragment);
}
