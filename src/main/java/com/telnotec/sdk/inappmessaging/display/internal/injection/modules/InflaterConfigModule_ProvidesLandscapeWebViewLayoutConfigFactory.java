/*
 * Supplies the landscape web view layout config by forwarding to the held InflaterConfigModule on
 * every get() call. The work sits in the static providesLandscapeWebViewLayoutConfig helper, so
 * get() and any direct caller go through the same module call and null check.
 */
package com.telnotec.sdk.inappmessaging.display.internal.injection.modules;

import com.telnotec.sdk.inappmessaging.display.internal.InAppMessageLayoutConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InflaterConfigModule_ProvidesLandscapeWebViewLayoutConfigFactory
    implements Factory<InAppMessageLayoutConfig> {
  private final InflaterConfigModule module;

  public InflaterConfigModule_ProvidesLandscapeWebViewLayoutConfigFactory(
      InflaterConfigModule module) {
    this.module = module;
  }

  public static InflaterConfigModule_ProvidesLandscapeWebViewLayoutConfigFactory create(
      InflaterConfigModule module) {
    return new InflaterConfigModule_ProvidesLandscapeWebViewLayoutConfigFactory(module);
  }

  public static InAppMessageLayoutConfig providesLandscapeWebViewLayoutConfig(
      InflaterConfigModule instance) {
    InAppMessageLayoutConfig config = instance.providesLandscapeWebViewLayoutConfig();
    // checkNotNullFromProvides fails here if the module returns null, so the error shows up where
    // the config is provided rather than later in whatever uses it.
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }

  @Override
  public InAppMessageLayoutConfig get() {
    return providesLandscapeWebViewLayoutConfig(module);
  }
}
