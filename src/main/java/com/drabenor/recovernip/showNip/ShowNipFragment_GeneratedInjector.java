/*
 * Entry point installed in the fragment component; Hilt_ShowNipFragment casts its component to
 * this type on attach and calls it to inject ShowNipFragment.
 */
package com.drabenor.recovernip.showNip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = ShowNipFragment.class
)
@GeneratedEntryPoint
public interface ShowNipFragment_GeneratedInjector {
    void injectShowNipFragment(ShowNipFragment showNipFragment);
}
