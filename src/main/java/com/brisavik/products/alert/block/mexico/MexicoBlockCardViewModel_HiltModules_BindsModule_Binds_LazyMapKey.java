package com.brisavik.products.alert.block.mexico;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key holder for the BindsModule map entry; bindsKey is always 0.
 */
@IdentifierNameString
@DaggerGenerated
public final class MexicoBlockCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int bindsKey = 0;
}
