/*
 * Context-available listener for ProductListActivity: it looks up the component through
 * generatedComponent(), which creates its manager on first use, and injects the activity through
 * ProductListActivity_GeneratedInjector.
 */
package com.brisavik.products.activitys;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ProductListActivity$1 implements OnContextAvailableListener {
  public Hilt_ProductListActivity$1(ProductListActivity activity) {
    this.activity = activity;
  }

  /**
   * Typed as the base class so the listener can reach the injected flag and generatedComponent().
   */
  public final Hilt_ProductListActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_ProductListActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ProductListActivity_GeneratedInjector injector = (ProductListActivity_GeneratedInjector) activity.generatedComponent();
      ProductListActivity productListActivity = (ProductListActivity) activity;
      injector.injectProductListActivity((ProductListActivity) activity);
    }
  }
}
