/*
 * Entry point installed in the fragment component. Hilt_MexicoCancelCardDialogFragment casts its
 * component to this interface on attach and calls the method to inject the fragment's fields.
 */
package com.brisavik.products.alert.cancel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MexicoCancelCardDialogFragment.class
)
public interface MexicoCancelCardDialogFragment_GeneratedInjector {
    void injectMexicoCancelCardDialogFragment(MexicoCancelCardDialogFragment mexicoCancelCardDialogFragment);
}
