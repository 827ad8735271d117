/*
 * Dagger factory for KeyModule's provide binding. Each get returns Boolean.TRUE, the marker value
 * that places FavoriteRecipientViewModel in the Hilt view model key set.
 */
package com.brisavik.transfer.fragments.favoriteRecipient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteRecipientViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
