package com.brisavik.dynamickey.ui.enterPin;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key holder for EnterPinViewModel in the key module; the constant is final and equal to 0.
 */
@DaggerGenerated
@IdentifierNameString
public final class EnterPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int com_brisavik_dynamickey_ui_enterPin_EnterPinViewModel = 0;
}
