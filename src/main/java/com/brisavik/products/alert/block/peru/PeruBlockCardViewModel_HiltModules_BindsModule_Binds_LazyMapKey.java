package com.brisavik.products.alert.block.peru;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class PeruBlockCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * The class holds only this constant and declares no methods.
     */
    public static final int KEY = 0;
}
