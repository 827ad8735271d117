package com.drabenor.recovernip.recoverNip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class RecoverNipViewModel_Factory implements Factory<RecoverNipViewModel> {
    @Override
    public final RecoverNipViewModel get() {
        // Always fails with a NullPointerException.
        throw null;
    }
}
