package com.brisavik.transfer.fragments.favoriteRecipient;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Map key holder for the view model binding declared in BindsModule.
 */
@IdentifierNameString
@DaggerGenerated
public final class FavoriteRecipientViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyMapKey = 0;
}
