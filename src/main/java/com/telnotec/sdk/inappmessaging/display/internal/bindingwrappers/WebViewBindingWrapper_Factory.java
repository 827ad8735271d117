/*
 * Builds a WebViewBindingWrapper from four injected providers: display bounds, layout config,
 * layout inflater and the in-app message. The providers are only stored when the factory is made.
 * They are not read until get() runs, and every get() call asks all four again and constructs a
 * fresh wrapper, so this class caches nothing.
 */
package com.telnotec.sdk.inappmessaging.display.internal.bindingwrappers;

import android.graphics.Rect;
import android.view.LayoutInflater;

import com.telnotec.sdk.inappmessaging.display.internal.InAppMessageLayoutConfig;
import com.telnotec.sdk.inappmessaging.model.InAppMessage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewBindingWrapper_Factory implements Factory<WebViewBindingWrapper> {
  private final Provider<Rect> displayBoundsProvider;

  private final Provider<InAppMessageLayoutConfig> configProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<InAppMessage> messageProvider;

  public WebViewBindingWrapper_Factory(
      Provider<Rect> displayBoundsProvider,
      Provider<InAppMessageLayoutConfig> configProvider,
      Provider<LayoutInflater> inflaterProvider,
      Provider<InAppMessage> messageProvider) {
    this.displayBoundsProvider = displayBoundsProvider;
    this.configProvider = configProvider;
    this.inflaterProvider = inflaterProvider;
    this.messageProvider = messageProvider;
  }

  public static WebViewBindingWrapper_Factory create(
      Provider<Rect> displayBoundsProvider,
      Provider<InAppMessageLayoutConfig> configProvider,
      Provider<LayoutInflater> inflaterProvider,
      Provider<InAppMessage> messageProvider) {
    return new WebViewBindingWrapper_Factory(
        displayBoundsProvider, configProvider, inflaterProvider, messageProvider);
  }

  @Override
  public WebViewBindingWrapper get() {
    // The providers are read left to right, bounds first and message last, right before the
    // constructor runs, in the same order as its parameters.
    return new WebViewBindingWrapper(
        displayBoundsProvider.get(),
        configProvider.get(),
        inflaterProvider.get(),
        messageProvider.get());
  }
}
