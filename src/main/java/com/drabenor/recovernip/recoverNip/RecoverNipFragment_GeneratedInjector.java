/*
 * Entry point installed in the fragment component; Hilt_RecoverNipFragment casts its component to
 * this type in onAttach to inject the fragment's members.
 */
package com.drabenor.recovernip.recoverNip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = RecoverNipFragment.class
)
@GeneratedEntryPoint
public interface RecoverNipFragment_GeneratedInjector {
    void injectRecoverNipFragment(RecoverNipFragment recoverNipFragment);
}
