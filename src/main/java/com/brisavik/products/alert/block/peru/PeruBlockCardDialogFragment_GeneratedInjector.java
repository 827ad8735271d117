package com.brisavik.products.alert.block.peru;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the fragment component. onAttach casts to it and calls its single method.
 */
@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface PeruBlockCardDialogFragment_GeneratedInjector {
    void injectPeruBlockCardDialogFragment(PeruBlockCardDialogFragment peruBlockCardDialogFragment);
}
