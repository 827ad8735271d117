/*
 * Fragment-component entry point. The generated component implements this method to inject fields
 * into the given commerces list fragment instance.
 */
package com.brisavik.commerces.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommercesListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CommercesListFragment_GeneratedInjector {
  void injectCommercesListFragment(CommercesListFragment commercesListFragment);
}
