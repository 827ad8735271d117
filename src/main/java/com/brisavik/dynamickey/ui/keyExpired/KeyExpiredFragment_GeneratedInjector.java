/*
 * Entry point installed in the fragment component; its single method lets Hilt_KeyExpiredFragment
 * fill a KeyExpiredFragment's fields during attach.
 */
package com.brisavik.dynamickey.ui.keyExpired;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = KeyExpiredFragment.class
)
@GeneratedEntryPoint
public interface KeyExpiredFragment_GeneratedInjector {
  void injectKeyExpiredFragment(KeyExpiredFragment keyExpiredFragment);
}
