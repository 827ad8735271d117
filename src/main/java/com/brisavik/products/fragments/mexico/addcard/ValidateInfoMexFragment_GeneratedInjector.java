/*
 * Declares the entry point, installed in FragmentComponent, that Hilt_ValidateInfoMexFragment
 * casts its component to during onAttach to inject a ValidateInfoMexFragment.
 */
package com.brisavik.products.fragments.mexico.addcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ValidateInfoMexFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ValidateInfoMexFragment_GeneratedInjector {
  void injectValidateInfoMexFragment(ValidateInfoMexFragment validateInfoMexFragment);
}
