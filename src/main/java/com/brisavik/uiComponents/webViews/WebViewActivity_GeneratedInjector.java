/*
 * Member-injection entry point installed in the activity component; the listener casts the
 * component to it to inject a WebViewActivity.
 */
package com.brisavik.uiComponents.webViews;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = WebViewActivity.class
)
@GeneratedEntryPoint
public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
