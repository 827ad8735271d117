/*
 * Supplies the portrait web view layout config from the held InflaterConfigModule, calling the
 * module again on each get(). Both get() and direct callers use the static
 * providesPortraitWebViewLayoutConfig helper, which owns the module call and its null check.
 */
package com.telnotec.sdk.inappmessaging.display.internal.injection.modules;

import com.telnotec.sdk.inappmessaging.display.internal.InAppMessageLayoutConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InflaterConfigModule_ProvidesPortraitWebViewLayoutConfigFactory
    implements Factory<InAppMessageLayoutConfig> {
  private final InflaterConfigModule module;

  public InflaterConfigModule_ProvidesPortraitWebViewLayoutConfigFactory(
      InflaterConfigModule module) {
    this.module = module;
  }

  public static InflaterConfigModule_ProvidesPortraitWebViewLayoutConfigFactory create(
      InflaterConfigModule module) {
    return new InflaterConfigModule_ProvidesPortraitWebViewLayoutConfigFactory(module);
  }

  public static InAppMessageLayoutConfig providesPortraitWebViewLayoutConfig(
      InflaterConfigModule instance) {
    InAppMessageLayoutConfig config = instance.providesPortraitWebViewLayoutConfig();
    // If the module's portrait config is null, the failure happens at this point instead of being
    // passed on to the code that receives it.
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }

  @Override
  public InAppMessageLayoutConfig get() {
    return providesPortraitWebViewLayoutConfig(module);
  }
}
