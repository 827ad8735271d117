/*
 * Entry point installed in the fragment component. Calling the method on the component performs
 * member injection on the horizontal promoted fragment instance passed in.
 */
package com.brisavik.commerces.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommercesHorizontalPromotedFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CommercesHorizontalPromotedFragment_GeneratedInjector {
  void injectCommercesHorizontalPromotedFragment(CommercesHorizontalPromotedFragment commercesHorizontalPromotedFragment);
}
