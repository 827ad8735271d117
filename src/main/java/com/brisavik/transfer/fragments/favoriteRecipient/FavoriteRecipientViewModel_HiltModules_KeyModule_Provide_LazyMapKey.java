/*
 * Supplies KeyModule's lazy class key as a string identical to BindsModule's, so both map entries
 * name the same view model class.
 */
package com.brisavik.transfer.fragments.favoriteRecipient;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class FavoriteRecipientViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /** The map key: the view model's class name. */
  public static String lazyClassKeyName = "com.brisavik.transfer.fragments.favoriteRecipient.FavoriteRecipientViewModel";
}
