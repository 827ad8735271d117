package com.brisavik.dynamickey.ui.enterPin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory type registered for EnterPinViewModel in the dependency graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnterPinViewModel_Factory implements Factory<EnterPinViewModel> {
  @Override
  public EnterPinViewModel get() {
    throw null;
  }
}
