package com.brisavik.consumers.helpzone.menu;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injecting an instance through this class never changes the fragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class HelpZoneMenuFragment_MembersInjector implements MembersInjector<HelpZoneMenuFragment> {
  // The fragment has no injected members.
  @Override
  public void injectMembers(HelpZoneMenuFragment instance) {
  }
}
