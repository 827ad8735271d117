/*
 * Hilt fragment-component entry point; Hilt_CvvExpiredFragment casts its generated component to
 * this interface and calls its single method to inject a CvvExpiredFragment.
 */
package com.brisavik.showCvv.ui.cvvExpired;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CvvExpiredFragment.class
)
@GeneratedEntryPoint
public interface CvvExpiredFragment_GeneratedInjector {
    void injectCvvExpiredFragment(CvvExpiredFragment cvvExpiredFragment);
}
