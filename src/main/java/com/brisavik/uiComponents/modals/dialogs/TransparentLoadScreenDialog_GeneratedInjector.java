/*
 * Member-injection entry point in the fragment component. Hilt_TransparentLoadScreenDialog casts
 * its component to this type to inject a TransparentLoadScreenDialog.
 */
package com.brisavik.uiComponents.modals.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = TransparentLoadScreenDialog.class
)
@GeneratedEntryPoint
public interface TransparentLoadScreenDialog_GeneratedInjector {
  void injectTransparentLoadScreenDialog(TransparentLoadScreenDialog transparentLoadScreenDialog);
}
