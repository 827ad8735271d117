/*
 * Declares the one injection method the fragment component exposes; Hilt_PendingCardFragment casts
 * its component to this type and calls it once, on first attach.
 */
package com.brisavik.products.fragments.mexico.cards;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PendingCardFragment.class)
public interface PendingCardFragment_GeneratedInjector {
    void injectPendingCardFragment(PendingCardFragment pendingCardFragment);
}
