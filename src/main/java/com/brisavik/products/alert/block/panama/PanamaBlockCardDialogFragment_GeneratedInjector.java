/*
 * Entry point installed in the fragment component. Hilt_PanamaBlockCardDialogFragment casts its
 * component to this type on attach and calls the single method to fill the fragment's fields.
 */
package com.brisavik.products.alert.block.panama;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PanamaBlockCardDialogFragment.class
)
public interface PanamaBlockCardDialogFragment_GeneratedInjector {
    void injectPanamaBlockCardDialogFragment(PanamaBlockCardDialogFragment panamaBlockCardDialogFragment);
}
