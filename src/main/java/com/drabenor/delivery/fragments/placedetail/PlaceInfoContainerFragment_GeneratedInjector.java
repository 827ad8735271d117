/*
 * Entry point installed in the fragment component, used by Hilt_PlaceInfoContainerFragment to
 * inject its subclass.
 */
package com.drabenor.delivery.fragments.placedetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlaceInfoContainerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlaceInfoContainerFragment_GeneratedInjector {
  /**
   * Fills PlaceInfoContainerFragment's injected members; reached once per instance.
   */
  void injectPlaceInfoContainerFragment(PlaceInfoContainerFragment placeInfoContainerFragment);
}
