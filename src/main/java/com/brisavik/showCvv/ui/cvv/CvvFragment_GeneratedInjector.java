/*
 * Hilt fragment-component entry point; Hilt_CvvFragment casts its generated component to this type
 * and calls its method to inject a CvvFragment.
 */
package com.brisavik.showCvv.ui.cvv;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CvvFragment.class
)
@GeneratedEntryPoint
public interface CvvFragment_GeneratedInjector {
    void injectCvvFragment(CvvFragment cvvFragment);
}
