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
  public Boolean get() {
    return provide();
  }

  public static FavoriteRecipientViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FavoriteRecipientViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final FavoriteRecipientViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteRecipientViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
