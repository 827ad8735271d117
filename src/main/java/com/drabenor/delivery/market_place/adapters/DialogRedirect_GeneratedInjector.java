/*
 * Hilt_DialogRedirect.inject casts the fragment component to this entry point and calls its single
 * method once to fill DialogRedirect's injected members.
 */
package com.drabenor.delivery.market_place.adapters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DialogRedirect.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DialogRedirect_GeneratedInjector {
  void injectDialogRedirect(DialogRedirect dialogRedirect);
}
