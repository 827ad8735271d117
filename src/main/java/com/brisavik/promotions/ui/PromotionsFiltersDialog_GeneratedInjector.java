/*
 * Entry point installed in FragmentComponent; Hilt_PromotionsFiltersDialog casts its component to
 * this interface and calls its one method once from onAttach, passing itself.
 */
package com.brisavik.promotions.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = PromotionsFiltersDialog.class)
public interface PromotionsFiltersDialog_GeneratedInjector {
    void injectPromotionsFiltersDialog(PromotionsFiltersDialog promotionsFiltersDialog);
}
