package com.brisavik.products.alert.cancel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MexicoCancelCardViewModel_Factory implements Factory<MexicoCancelCardViewModel> {
    @Override // javax.inject.Provider
    public final MexicoCancelCardViewModel get() {
        throw null;
    }
}
