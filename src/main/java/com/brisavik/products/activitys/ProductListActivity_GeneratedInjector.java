/*
 * Activity-component entry point used by Hilt_ProductListActivity$1, which casts the component to
 * this interface and calls it to inject a ProductListActivity.
 */
package com.brisavik.products.activitys;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductListActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface ProductListActivity_GeneratedInjector {
  void injectProductListActivity(ProductListActivity productListActivity);
}
