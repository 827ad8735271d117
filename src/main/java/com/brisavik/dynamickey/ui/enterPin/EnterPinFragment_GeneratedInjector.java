/*
 * Entry point installed in the fragment component; Hilt_EnterPinFragment casts its component to
 * this interface and calls it once to inject EnterPinFragment's members.
 */
package com.brisavik.dynamickey.ui.enterPin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EnterPinFragment.class
)
@GeneratedEntryPoint
public interface EnterPinFragment_GeneratedInjector {
  void injectEnterPinFragment(EnterPinFragment enterPinFragment);
}
