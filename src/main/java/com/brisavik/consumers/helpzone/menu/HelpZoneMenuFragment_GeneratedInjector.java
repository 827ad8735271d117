/*
 * Hilt entry point on the fragment component; Hilt_HelpZoneMenuFragment casts its generated
 * component to this interface when the fragment attaches.
 */
package com.brisavik.consumers.helpzone.menu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = HelpZoneMenuFragment.class)
public interface HelpZoneMenuFragment_GeneratedInjector {
  // Called at most once per fragment instance, guarded by componentInjected.
  void injectHelpZoneMenuFragment(HelpZoneMenuFragment helpZoneMenuFragment);
}
