/*
 * Hilt entry point installed in the activity component. The activity's generated component is cast
 * to this interface and used to inject HelpZoneActivity.
 */
package com.brisavik.consumers.helpzone;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HelpZoneActivity.class
)
@GeneratedEntryPoint
@InstallIn(
    ActivityComponent.class
)
public interface HelpZoneActivity_GeneratedInjector {
  void injectHelpZoneActivity(HelpZoneActivity helpZoneActivity);
}
