/*
 * Entry point, installed in the activity component by @InstallIn, that
 * Hilt_UpdateCardStatusCOActivity$1 casts the component to in order to inject an
 * UpdateCardStatusCOActivity.
 */
package com.brisavik.products.activitys;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateCardStatusCOActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface UpdateCardStatusCOActivity_GeneratedInjector {
  void injectUpdateCardStatusCOActivity(UpdateCardStatusCOActivity updateCardStatusCOActivity);
}
