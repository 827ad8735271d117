package com.brisavik.transfer.fragments.favoriteRecipient;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class FavoriteRecipientViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brisavik.transfer.fragments.favoriteRecipient.FavoriteRecipientViewModel";

  @KeepFieldType
  static FavoriteRecipientViewModel keepFieldType;
}
