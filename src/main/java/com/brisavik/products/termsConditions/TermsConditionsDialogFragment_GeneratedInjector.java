/*
 * Entry point installed in FragmentComponent; on first attach the fragment's Hilt base class casts
 * its component to this interface and calls the method to fill the injected members.
 */
package com.brisavik.products.termsConditions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
   topLevelClass = TermsConditionsDialogFragment.class
)
public interface TermsConditionsDialogFragment_GeneratedInjector {
   void injectTermsConditionsDialogFragment(TermsConditionsDialogFragment termsConditionsDialogFragment);
}
