/*
 * Hilt entry point for the fragment component that declares one method to inject
 * SharedTransactionOnlinePaymentFragment. Hilt_SharedTransactionOnlinePaymentFragment casts its
 * component to this type during attach.
 */
package com.brisavik.products.fragments.chile.online_payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SharedTransactionOnlinePaymentFragment.class)
public interface SharedTransactionOnlinePaymentFragment_GeneratedInjector {
  void injectSharedTransactionOnlinePaymentFragment(SharedTransactionOnlinePaymentFragment sharedTransactionOnlinePaymentFragment);
}
