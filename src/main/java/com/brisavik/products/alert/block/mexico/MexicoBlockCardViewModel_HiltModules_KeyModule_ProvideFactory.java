/*
 * Dagger factory for the KeyModule entry of MexicoBlockCardViewModel; it returns the same constant
 * Boolean.TRUE as KeyModule.provide.
 */
package com.brisavik.products.alert.block.mexico;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MexicoBlockCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
