/*
 * Declares the one method that the fragment component provides, so Hilt_BalanceFragment can cast
 * that component and inject dependencies into a BalanceFragment.
 */
package com.brisavik.transfer.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = BalanceFragment.class)
@GeneratedEntryPoint
public interface BalanceFragment_GeneratedInjector {
  void injectBalanceFragment(BalanceFragment balanceFragment);
}
