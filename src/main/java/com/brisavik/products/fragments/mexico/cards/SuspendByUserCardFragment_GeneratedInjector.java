/*
 * Declares the one injection method the fragment component exposes; Hilt_SuspendByUserCardFragment
 * casts its component to this type and calls it once, on first attach.
 */
package com.brisavik.products.fragments.mexico.cards;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SuspendByUserCardFragment.class)
public interface SuspendByUserCardFragment_GeneratedInjector {
    void injectSuspendByUserCardFragment(SuspendByUserCardFragment suspendByUserCardFragment);
}
