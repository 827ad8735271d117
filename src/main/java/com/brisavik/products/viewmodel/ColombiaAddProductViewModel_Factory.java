/*
 * Dagger factory for ColombiaAddProductViewModel, which takes no dependencies: create returns one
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
public final class ColombiaAddProductViewModel_Factory implements Factory<ColombiaAddProductViewModel> {
  @Override
  public final ColombiaAddProductViewModel get() {
    // Constructs the view model directly rather than through newInstance; both build a fresh
    // instance the same way.
    return new ColombiaAddProductViewModel();
  }

  public static ColombiaAddProductViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ColombiaAddProductViewModel newInstance() {
    return new ColombiaAddProductViewModel();
  }

  /**
   * INSTANCE is created when create first loads this class.
   */
  public static final class InstanceHolder {
    static final ColombiaAddProductViewModel_Factory INSTANCE = new ColombiaAddProductViewModel_Factory();
  }
}
