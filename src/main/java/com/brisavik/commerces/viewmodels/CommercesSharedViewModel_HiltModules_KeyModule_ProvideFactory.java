/*
 * Dagger factory for KeyModule.provide. create hands out one shared instance, held in
 * InstanceHolder and built when that class first loads. get goes through the static provide, which
 * delegates to the module and boxes the true it returns.
 */
package com.brisavik.commerces.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommercesSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommercesSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommercesSharedViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CommercesSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommercesSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
