package com.brisavik.transfer.fragments.favoriteRecipient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteRecipientViewModel_Factory implements Factory<FavoriteRecipientViewModel> {
  @Override
  public final FavoriteRecipientViewModel get() {
    throw null;
  }
}
