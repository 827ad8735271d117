package com.brisavik.showCvv.ui.cvvExpired;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface CvvExpiredFragment_GeneratedInjector {
    /**
     * Takes no argument and is called at most once per fragment, from onAttach.
     */
    void injectCvvExpiredFragment(CvvExpiredFragment cvvExpiredFragment);
}
