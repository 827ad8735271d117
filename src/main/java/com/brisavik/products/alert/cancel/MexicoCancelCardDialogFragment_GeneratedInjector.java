package com.brisavik.products.alert.cancel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the fragment component. onAttach casts to it and calls its single method.
 */
@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface MexicoCancelCardDialogFragment_GeneratedInjector {
    void injectMexicoCancelCardDialogFragment(MexicoCancelCardDialogFragment mexicoCancelCardDialogFragment);
}
