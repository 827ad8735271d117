/*
 * Entry point in the fragment component that Hilt_MexicoActivateCardDialogFragment casts the
 * component to in order to inject MexicoActivateCardDialogFragment's members once it is attached.
 */
package com.brisavik.products.alert.activate.mexico;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MexicoActivateCardDialogFragment.class
)
public interface MexicoActivateCardDialogFragment_GeneratedInjector {
  void injectMexicoActivateCardDialogFragment(MexicoActivateCardDialogFragment mexicoActivateCardDialogFragment);
}
