/*
 * Entry point installed in the fragment component so that Hilt_CardBlockedDialogFragment can cast
 * the component to it and inject CardBlockedDialogFragment's members on first attach.
 */
package com.brisavik.products.alert;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CardBlockedDialogFragment.class
)
public interface CardBlockedDialogFragment_GeneratedInjector {
  void injectCardBlockedDialogFragment(CardBlockedDialogFragment cardBlockedDialogFragment);
}
