package com.brisavik.products.alert.block.peru;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class PeruBlockCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /** The map key: the view model's class name. */
    public static String lazyClassKeyName = "com.brisavik.products.alert.block.peru.PeruBlockCardViewModel";
}
