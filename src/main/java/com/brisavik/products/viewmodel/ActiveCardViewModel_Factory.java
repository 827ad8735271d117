/*
 * Dagger factory for ActiveCardViewModel, which takes no dependencies: create returns one shared
 * factory, and each get builds a new view model.
 */
package com.brisavik.products.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActiveCardViewModel_Factory implements Factory<ActiveCardViewModel> {
  @Override
  public final ActiveCardViewModel get() {
    // Constructs the view model directly rather than through newInstance; both build a fresh
    // instance the same way.
    return new ActiveCardViewModel();
  }

  public static ActiveCardViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActiveCardViewModel newInstance() {
    return new ActiveCardViewModel();
  }

  /**
   * INSTANCE is created when create first loads this class.
   */
  public static final class InstanceHolder {
    static final ActiveCardViewModel_Factory INSTANCE = new ActiveCardViewModel_Factory();
  }
}
