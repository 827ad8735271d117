/*
 * Fragment-component entry point. The generated component implements the single method, which
 * fills the injected members of the horizontal online fragment instance passed to it.
 */
package com.brisavik.commerces.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommercesHorizontalOnlineFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CommercesHorizontalOnlineFragment_GeneratedInjector {
  void injectCommercesHorizontalOnlineFragment(CommercesHorizontalOnlineFragment commercesHorizontalOnlineFragment);
}
