package com.brisavik.products.alert.block.mexico;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key holder for the KeyModule provide entry; provideKey is always 0.
 */
@IdentifierNameString
@DaggerGenerated
public final class MexicoBlockCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKey = 0;
}
