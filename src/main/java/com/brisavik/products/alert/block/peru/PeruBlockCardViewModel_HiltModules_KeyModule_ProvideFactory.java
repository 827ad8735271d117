/*
 * Supplies the key-set marker for PeruBlockCardViewModel. get returns Boolean.TRUE on every call,
 * the same value that KeyModule.provide returns.
 */
package com.brisavik.products.alert.block.peru;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PeruBlockCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override // javax.inject.Provider
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
