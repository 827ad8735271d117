/*
 * Entry point installed in Hilt's fragment component; Hilt_ShareReceiptFragment casts its
 * component to this and injects a ShareReceiptFragment at most once per instance.
 */
package com.brisavik.balancetransfer.shareReceipt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareReceiptFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShareReceiptFragment_GeneratedInjector {
  void injectShareReceiptFragment(ShareReceiptFragment shareReceiptFragment);
}
