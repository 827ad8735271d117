/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which the fragment
 * component injects ConfirmationScreenFragment's fields.
 */
package com.brisavik.uiComponents.commonScreens;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfirmationScreenFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConfirmationScreenFragment_GeneratedInjector {
  void injectConfirmationScreenFragment(ConfirmationScreenFragment confirmationScreenFragment);
}
