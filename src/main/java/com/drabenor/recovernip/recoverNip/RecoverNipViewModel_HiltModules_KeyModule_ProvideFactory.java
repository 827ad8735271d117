/*
 * Supplies the key-set flag of KeyModule: get delegates to KeyModule.provide, and create returns
 * one stateless instance held in InstanceHolder.
 */
package com.drabenor.recovernip.recoverNip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of KeyModule.provide(): always the shared Boolean.TRUE.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecoverNipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecoverNipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecoverNipViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which Java class initialization makes happen
     * once, on the first create call.
     */
    static final RecoverNipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecoverNipViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
