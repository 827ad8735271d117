/*
 * Entry point, installed in the activity component, that injects an AddCardActivity;
 * Hilt_AddCardActivity$1 casts the component to this type to call it.
 */
package com.brisavik.products.activitys;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddCardActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface AddCardActivity_GeneratedInjector {
  void injectAddCardActivity(AddCardActivity addCardActivity);
}
