/*
 * Fragment-component entry point. The filter dialog's Hilt base class casts the generated
 * component to this type and injects the dialog through it on first attach.
 */
package com.brisavik.commerces.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommercesFilterDialog.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CommercesFilterDialog_GeneratedInjector {
  void injectCommercesFilterDialog(CommercesFilterDialog commercesFilterDialog);
}
