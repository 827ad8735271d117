/*
 * Injection entry point installed in the fragment component; Hilt_ChileBlockCardDialogFragment
 * casts its component to this type during its first attach and calls it to inject the dialog's
 * fields.
 */
package com.brisavik.products.alert.block.chile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChileBlockCardDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface ChileBlockCardDialogFragment_GeneratedInjector {
  void injectChileBlockCardDialogFragment(ChileBlockCardDialogFragment chileBlockCardDialogFragment);
}
