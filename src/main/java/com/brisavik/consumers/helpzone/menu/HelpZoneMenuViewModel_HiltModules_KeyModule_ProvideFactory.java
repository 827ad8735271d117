/*
 * Dagger factory in singleton scope that supplies the Boolean key value for HelpZoneMenuViewModel.
 */
package com.brisavik.consumers.helpzone.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HelpZoneMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Every call returns the same constant and never returns false.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
