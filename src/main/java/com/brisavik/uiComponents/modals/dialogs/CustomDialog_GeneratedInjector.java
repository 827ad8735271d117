/*
 * Entry point that the fragment component implements through InstallIn(FragmentComponent), so the
 * base class can pass in a CustomDialog to be filled.
 */
package com.brisavik.uiComponents.modals.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CustomDialog.class)
@GeneratedEntryPoint
public interface CustomDialog_GeneratedInjector {
  void injectCustomDialog(CustomDialog customDialog);
}
