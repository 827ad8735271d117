/*
 * Entry point installed in the fragment component; Hilt_MexicoDeleteCardDialogFragment casts the
 * component returned by generatedComponent to this type in onAttach to inject the fragment.
 */
package com.brisavik.products.alert.delete;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MexicoDeleteCardDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MexicoDeleteCardDialogFragment_GeneratedInjector {
  void injectMexicoDeleteCardDialogFragment(MexicoDeleteCardDialogFragment mexicoDeleteCardDialogFragment);
}
