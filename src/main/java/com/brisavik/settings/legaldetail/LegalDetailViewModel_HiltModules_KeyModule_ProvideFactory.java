package com.brisavik.settings.legaldetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegalDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LegalDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LegalDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final LegalDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegalDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
