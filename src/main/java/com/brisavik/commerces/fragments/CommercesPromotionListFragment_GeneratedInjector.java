/*
 * Fragment-component entry point. The generated component implements this method to perform member
 * injection on the promotion list fragment instance passed in.
 */
package com.brisavik.commerces.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommercesPromotionListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CommercesPromotionListFragment_GeneratedInjector {
  void injectCommercesPromotionListFragment(CommercesPromotionListFragment commercesPromotionListFragment);
}
