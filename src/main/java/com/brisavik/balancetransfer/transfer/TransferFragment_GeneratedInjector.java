/*
 * Entry point installed in the fragment component; Hilt_TransferFragment casts the component to
 * this interface and calls injectTransferFragment once, on attach, to fill the fragment's injected
 * members.
 */
package com.brisavik.balancetransfer.transfer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransferFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransferFragment_GeneratedInjector {
  void injectTransferFragment(TransferFragment transferFragment);
}
