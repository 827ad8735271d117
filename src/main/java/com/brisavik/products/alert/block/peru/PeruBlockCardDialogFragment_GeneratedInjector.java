/*
 * Entry point in the fragment component. On attach Hilt_PeruBlockCardDialogFragment casts its
 * component to this interface and calls its one method to inject the fragment.
 */
package com.brisavik.products.alert.block.peru;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PeruBlockCardDialogFragment.class
)
public interface PeruBlockCardDialogFragment_GeneratedInjector {
    void injectPeruBlockCardDialogFragment(PeruBlockCardDialogFragment peruBlockCardDialogFragment);
}
