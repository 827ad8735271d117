/*
 * Dagger factory for ActivateGastoPassViewModel, which takes no dependencies: create returns one
 * shared factory, and each get builds a new view model.
 */
package com.brisavik.products.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivateGastoPassViewModel_Factory implements Factory<ActivateGastoPassViewModel> {
  @Override
  public final ActivateGastoPassViewModel get() {
    // Constructs the view model directly rather than through newInstance; both build a fresh
    // instance the same way.
    return new ActivateGastoPassViewModel();
  }

  public static ActivateGastoPassViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivateGastoPassViewModel newInstance() {
    return new ActivateGastoPassViewModel();
  }

  /**
   * INSTANCE is created when create first loads this class.
   */
  public static final class InstanceHolder {
    static final ActivateGastoPassViewModel_Factory INSTANCE = new ActivateGastoPassViewModel_Factory();
  }
}
