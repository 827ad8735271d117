/*
 * Dagger factory that builds HelpZoneMenuViewModel through its no-argument constructor.
 */
package com.brisavik.consumers.helpzone.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelpZoneMenuViewModel_Factory implements Factory<HelpZoneMenuViewModel> {
  @Override
  public final HelpZoneMenuViewModel get() {
    // Nothing is cached: every get() call returns a new view model.
    return new HelpZoneMenuViewModel();
  }

  public static final class InstanceHolder {
  }
}
