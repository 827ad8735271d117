/*
 * Declares the Hilt fragment-component entry point that attach code casts the component to, so it
 * can inject the members of a BalanceErrorFragment.
 */
package com.drabenor.qrpayment.fragments.insufficient;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BalanceErrorFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BalanceErrorFragment_GeneratedInjector {
  void injectBalanceErrorFragment(BalanceErrorFragment balanceErrorFragment);
}
