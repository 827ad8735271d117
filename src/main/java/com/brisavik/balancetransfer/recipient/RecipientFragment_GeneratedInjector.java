/*
 * Entry point Hilt installs in the fragment component; Hilt_RecipientFragment casts its component
 * to it and injects a RecipientFragment at most once per instance.
 */
package com.brisavik.balancetransfer.recipient;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecipientFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecipientFragment_GeneratedInjector {
  void injectRecipientFragment(RecipientFragment recipientFragment);
}
