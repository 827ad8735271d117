package com.brisavik.identity.otp.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class OtpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Constant key index zero for the OtpViewModel Provide map entry.
   */
  public static final int keyIndex = 0;
}
