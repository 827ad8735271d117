/*
 * Member-injection entry point in the fragment component; Hilt_PopUpDialog casts its component to
 * it to inject a PopUpDialog.
 */
package com.brisavik.uiComponents.modals.popups;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = PopUpDialog.class
)
@GeneratedEntryPoint
public interface PopUpDialog_GeneratedInjector {
  void injectPopUpDialog(PopUpDialog popUpDialog);
}
