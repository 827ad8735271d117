package com.brisavik.products.alert.cancel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups two Dagger modules for the ViewModel. Neither declares any members here.
 */
@OriginatingElement
public final class MexicoCancelCardViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
}
