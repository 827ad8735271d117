/*
 * Injection entry point installed in Hilt's fragment component; Hilt_ConfirmTransferenceFragment
 * casts its component to this interface and calls it at most once per fragment instance.
 */
package com.brisavik.balancetransfer.confirmTransference;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfirmTransferenceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConfirmTransferenceFragment_GeneratedInjector {
  void injectConfirmTransferenceFragment(ConfirmTransferenceFragment confirmTransferenceFragment);
}
