/*
 * Entry point in the fragment component that Hilt_MyOrdersFragment casts its component to.
 */
package com.drabenor.delivery.fragments.order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyOrdersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyOrdersFragment_GeneratedInjector {
  /**
   * Fills MyOrdersFragment's injected members; reached once per instance.
   */
  void injectMyOrdersFragment(MyOrdersFragment myOrdersFragment);
}
