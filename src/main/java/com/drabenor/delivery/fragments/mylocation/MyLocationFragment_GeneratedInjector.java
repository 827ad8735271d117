/*
 * Declares the sole method through which the fragment component injects a MyLocationFragment's
 * members; Hilt_MyLocationFragment casts its component to this type to call it.
 */
package com.drabenor.delivery.fragments.mylocation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyLocationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyLocationFragment_GeneratedInjector {
  void injectMyLocationFragment(MyLocationFragment myLocationFragment);
}
