/*
 * Entry point in the fragment component; cast to this type, the component fills in a
 * FirstTimeCarouselFragment's injected fields through the one method declared here.
 */
package com.drabenor.delivery.fragments.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FirstTimeCarouselFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FirstTimeCarouselFragment_GeneratedInjector {
  void injectFirstTimeCarouselFragment(FirstTimeCarouselFragment firstTimeCarouselFragment);
}
