package com.brisavik.showCvv.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point the Hilt component implements so ShowCvvActivity gets injected.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface ShowCvvActivity_GeneratedInjector {

    void injectShowCvvActivity(ShowCvvActivity showCvvActivity);
}
