/*
 * Entry point in the fragment component; Hilt_CardNumberFragment casts its component to this type
 * in onAttach to inject CardNumberFragment's fields.
 */
package com.brisavik.showCvv.ui.cardNumber;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CardNumberFragment.class
)
@GeneratedEntryPoint
public interface CardNumberFragment_GeneratedInjector {

    void injectCardNumberFragment(CardNumberFragment cardNumberFragment);
}
