/*
 * Entry point installed in the fragment component; Hilt_GooglePayBottomSheetFragment casts the
 * component from generatedComponent to this type in onAttach to inject the bottom sheet.
 */
package com.brisavik.products.alert.googlepay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GooglePayBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GooglePayBottomSheetFragment_GeneratedInjector {
  void injectGooglePayBottomSheetFragment(GooglePayBottomSheetFragment googlePayBottomSheetFragment);
}
