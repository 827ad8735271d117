/*
 * Declares the one method the fragment component, where this interface is installed, uses to
 * inject an AutocompleteAddressFragment; Hilt_AutocompleteAddressFragment casts its component to
 * this type.
 */
package com.drabenor.delivery.fragments.mylocation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutocompleteAddressFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AutocompleteAddressFragment_GeneratedInjector {
  void injectAutocompleteAddressFragment(AutocompleteAddressFragment autocompleteAddressFragment);
}
