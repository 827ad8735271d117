/*
 * Member-injection entry point installed in the fragment component, letting that component fill
 * the injected fields of a PromotionsFilterDialog.
 */
package com.brisavik.uiComponents.modals.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = PromotionsFilterDialog.class
)
@GeneratedEntryPoint
public interface PromotionsFilterDialog_GeneratedInjector {
  void injectPromotionsFilterDialog(PromotionsFilterDialog promotionsFilterDialog);
}
