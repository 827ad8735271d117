package com.brisavik.settings.legaldetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LegalDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
