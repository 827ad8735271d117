/*
 * Declares the Hilt entry point in the activity component through which that component injects the
 * fields of a BalanceTransferActivity.
 */
package com.brisavik.balancetransfer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BalanceTransferActivity.class
)
@GeneratedEntryPoint
public interface BalanceTransferActivity_GeneratedInjector {
  void injectBalanceTransferActivity(BalanceTransferActivity balanceTransferActivity);
}
