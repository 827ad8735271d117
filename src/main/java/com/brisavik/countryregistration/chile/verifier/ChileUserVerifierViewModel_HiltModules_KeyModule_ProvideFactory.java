/*
 * Supplies the key module's boolean to Dagger through one shared factory: create returns the
 * instance held in InstanceHolder, and get delegates to the static provide, which forwards to
 * KeyModule.provide.
 */
package com.brisavik.countryregistration.chile.verifier;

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
public final class ChileUserVerifierViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChileUserVerifierViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChileUserVerifierViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: INSTANCE is built once, when the holder is first loaded, and class
   * initialisation makes that thread-safe.
   */
  public static final class InstanceHolder {
    static final ChileUserVerifierViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChileUserVerifierViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
