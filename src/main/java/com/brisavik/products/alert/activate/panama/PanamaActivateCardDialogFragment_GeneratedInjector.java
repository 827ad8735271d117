/*
 * Injection entry point installed in the fragment component; Hilt_PanamaActivateCardDialogFragment
 * casts its component to this type during its first attach and calls it to fill the dialog's
 * injected fields.
 */
package com.brisavik.products.alert.activate.panama;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PanamaActivateCardDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface PanamaActivateCardDialogFragment_GeneratedInjector {
  void injectPanamaActivateCardDialogFragment(PanamaActivateCardDialogFragment panamaActivateCardDialogFragment);
}
