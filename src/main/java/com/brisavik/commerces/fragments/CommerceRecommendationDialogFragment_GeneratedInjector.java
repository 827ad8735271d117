/*
 * Hilt entry point installed in the fragment component. The component implements this method, and
 * the recommendation dialog's Hilt base class casts the component to this type and calls it once
 * on attach.
 */
package com.brisavik.commerces.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommerceRecommendationDialogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CommerceRecommendationDialogFragment_GeneratedInjector {
  void injectCommerceRecommendationDialogFragment(CommerceRecommendationDialogFragment commerceRecommendationDialogFragment);
}
