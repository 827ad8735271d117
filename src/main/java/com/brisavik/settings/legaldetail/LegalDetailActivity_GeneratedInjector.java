/*
 * Entry point installed in the activity component; the context listener casts the generated
 * component to it and calls injectLegalDetailActivity when the activity's context becomes
 * available.
 */
package com.brisavik.settings.legaldetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LegalDetailActivity.class)
public interface LegalDetailActivity_GeneratedInjector {
  void injectLegalDetailActivity(LegalDetailActivity legalDetailActivity);
}
