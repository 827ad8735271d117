/*
 * Entry point in the fragment component; Hilt_AttributesSelectionFragment casts its component to
 * this type and calls the single method to inject an AttributesSelectionFragment's fields.
 */
package com.drabenor.delivery.fragments.cart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AttributesSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AttributesSelectionFragment_GeneratedInjector {
  void injectAttributesSelectionFragment(AttributesSelectionFragment attributesSelectionFragment);
}
