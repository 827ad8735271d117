package com.brisavik.showCvv.ui.cardNumber;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Always supplies TRUE, which marks CardNumberViewModel as present in Hilt's view model key set.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class CardNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
