/*
 * Declares a Hilt entry point in the fragment component; Hilt_AddCardFormFragment casts its
 * component to this type in onAttach and calls its single method to inject an AddCardFormFragment.
 */
package com.brisavik.products.fragments.addCard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddCardFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddCardFormFragment_GeneratedInjector {
  void injectAddCardFormFragment(AddCardFormFragment addCardFormFragment);
}
