/*
 * Entry point installed in the fragment component. The bottom sheet's base casts its component to
 * this interface and calls it on first attach to inject the sheet.
 */
package com.brisavik.commerces.fragments.bottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = MoreCommerceBottomSheet.class
)
public interface MoreCommerceBottomSheet_GeneratedInjector {
    void injectMoreCommerceBottomSheet(MoreCommerceBottomSheet moreCommerceBottomSheet);
}
