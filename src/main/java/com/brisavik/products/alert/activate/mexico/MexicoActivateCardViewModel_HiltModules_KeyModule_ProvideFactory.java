/*
 * Factory for KeyModule's Boolean marker. get returns Boolean.TRUE directly without calling
 * KeyModule.provide, matching what provide returns.
 */
package com.brisavik.products.alert.activate.mexico;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MexicoActivateCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
