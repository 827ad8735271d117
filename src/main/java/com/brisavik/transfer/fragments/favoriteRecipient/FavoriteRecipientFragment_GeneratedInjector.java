/*
 * Declares the Hilt entry point, installed in FragmentComponent, that
 * Hilt_FavoriteRecipientFragment casts its component to so it can inject
 * FavoriteRecipientFragment's fields on first attach.
 */
package com.brisavik.transfer.fragments.favoriteRecipient;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FavoriteRecipientFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FavoriteRecipientFragment_GeneratedInjector {
  void injectFavoriteRecipientFragment(FavoriteRecipientFragment favoriteRecipientFragment);
}
