package com.brisavik.products.alert.block.peru;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PeruBlockCardViewModel_Factory implements Factory<PeruBlockCardViewModel> {
    @Override // javax.inject.Provider
    public final PeruBlockCardViewModel get() {
        throw null;
    }
}
