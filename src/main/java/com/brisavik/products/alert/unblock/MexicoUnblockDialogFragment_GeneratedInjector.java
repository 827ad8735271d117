/*
 * Entry point in the fragment component through which Hilt_MexicoUnblockDialogFragment injects the
 * fragment's fields, after casting its component object to this interface.
 */
package com.brisavik.products.alert.unblock;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MexicoUnblockDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MexicoUnblockDialogFragment_GeneratedInjector {
  void injectMexicoUnblockDialogFragment(MexicoUnblockDialogFragment mexicoUnblockDialogFragment);
}
