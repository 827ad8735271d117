/*
 * Dagger factory for ChileProductsViewModel, which takes no dependencies: create returns one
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
public final class ChileProductsViewModel_Factory implements Factory<ChileProductsViewModel> {
  @Override
  public final ChileProductsViewModel get() {
    // Constructs the view model directly rather than through newInstance; both build a fresh
    // instance the same way.
    return new ChileProductsViewModel();
  }

  public static ChileProductsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChileProductsViewModel newInstance() {
    return new ChileProductsViewModel();
  }

  /**
   * INSTANCE is created when create first loads this class.
   */
  public static final class InstanceHolder {
    static final ChileProductsViewModel_Factory INSTANCE = new ChileProductsViewModel_Factory();
  }
}
