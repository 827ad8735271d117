package com.brisavik.products.alert.block.colombia;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key holder for the KeyModule provide entry; provideKey is always 0.
 */
@IdentifierNameString
@DaggerGenerated
public final class ColombiaBlockViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKey = 0;
}
