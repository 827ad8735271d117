/*
 * Member-injection entry point installed in the fragment component; the component implements it to
 * fill the injected fields of a PlxFullSizeErrorDialogFragment.
 */
package com.brisavik.uiComponents.modals.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = PlxFullSizeErrorDialogFragment.class
)
@GeneratedEntryPoint
public interface PlxFullSizeErrorDialogFragment_GeneratedInjector {
  void injectPlxFullSizeErrorDialogFragment(PlxFullSizeErrorDialogFragment plxFullSizeErrorDialogFragment);
}
