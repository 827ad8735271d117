package com.telnotec.sdk.inappmessaging.display.internal.injection.modules;

import android.graphics.Rect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InflaterModule_ProvidesDisplayBoundsFactory implements Factory<Rect> {
  private final InflaterModule module;

  public InflaterModule_ProvidesDisplayBoundsFactory(InflaterModule module) {
    this.module = module;
  }

  public static InflaterModule_ProvidesDisplayBoundsFactory create(InflaterModule module) {
    return new InflaterModule_ProvidesDisplayBoundsFactory(module);
  }

  /**
   * Both get() and direct callers go through this method. The module's Rect is passed to
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static Rect providesDisplayBounds(InflaterModule instance) {
    Rect rect = instance.providesDisplayBounds();
    Preconditions.checkNotNullFromProvides(rect);
    return rect;
  }

  @Override
  public Rect get() {
    // Asks the module for bounds again on every call.
    return providesDisplayBounds(module);
  }
}
