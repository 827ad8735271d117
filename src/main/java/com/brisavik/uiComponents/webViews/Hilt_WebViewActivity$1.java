/*
 * Context-available listener that injects a WebViewActivity the first time the activity has a
 * context, using the activity's shared injected flag.
 */
package com.brisavik.uiComponents.webViews;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_WebViewActivity$1 implements OnContextAvailableListener {
   /**
    * The activity being injected; its injected flag is read and set through this reference.
    */
   public final Hilt_WebViewActivity activity;

   public Hilt_WebViewActivity$1(WebViewActivity activity) {
      this.activity = activity;
   }

   // Runs the Hilt injection once, as soon as the activity has a context
   @Override
   public final void onContextAvailable(Context context) {
      Hilt_WebViewActivity activity = this.activity;
      // Checking injected here means that any second context callback does not inject again.
      if (!activity.injected) {
         activity.injected = true;
         WebViewActivity_GeneratedInjector injector = (WebViewActivity_GeneratedInjector) activity.generatedComponent();
         WebViewActivity webViewActivity = (WebViewActivity) activity;
         injector.injectWebViewActivity(webViewActivity);
      }
   }
}
