package com.brisavik.transfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class TransferViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Map key constant tied to the KeyModule binding of TransferViewModel.
   */
  public static final int mapKey = 0;
}
