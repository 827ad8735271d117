/*
 * Factory for the key-set entry of CommercesOnlinePromotedViewModel. get returns Boolean.TRUE
 * directly, the same value KeyModule.provide returns.
 */
package com.brisavik.commerces.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommercesOnlinePromotedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
