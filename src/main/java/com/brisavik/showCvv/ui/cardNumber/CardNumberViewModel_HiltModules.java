package com.brisavik.showCvv.ui.cardNumber;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the Dagger modules Hilt installs for CardNumberViewModel.
 */
@OriginatingElement
public final class CardNumberViewModel_HiltModules {

    @Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn
    public static final class KeyModule {
    }
}
