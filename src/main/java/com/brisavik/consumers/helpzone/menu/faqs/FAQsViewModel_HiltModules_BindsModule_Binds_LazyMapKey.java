package com.brisavik.consumers.helpzone.menu.faqs;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FAQsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Compile-time constant used as the lazy map key for the binds module.
   */
  public static final int mapKeyId = 0;
}
