package com.brisavik.identity.otp.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the lazy class key of OtpViewModel: its class name, which the component reads.
 */
@IdentifierNameString
@DaggerGenerated
public final class OtpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brisavik.identity.otp.viewModels.OtpViewModel";

  @KeepFieldType
  static OtpViewModel keepFieldType;
}
