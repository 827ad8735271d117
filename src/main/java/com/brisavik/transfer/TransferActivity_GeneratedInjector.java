/*
 * Entry point installed in ActivityComponent. Hilt_TransferActivity$1 casts the component to this
 * interface and calls injectTransferActivity to fill TransferActivity's injected members.
 */
package com.brisavik.transfer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransferActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface TransferActivity_GeneratedInjector {
  void injectTransferActivity(TransferActivity transferActivity);
}
