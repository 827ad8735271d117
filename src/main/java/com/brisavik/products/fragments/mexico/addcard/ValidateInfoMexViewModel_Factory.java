/*
 * Dagger factory for ValidateInfoMexViewModel, built with its no-argument constructor. create
 * returns one shared factory held in InstanceHolder, which is loaded on first use, while get and
 * newInstance each return a new view model.
 */
package com.brisavik.products.fragments.mexico.addcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateInfoMexViewModel_Factory implements Factory<ValidateInfoMexViewModel> {
  @Override
  public final ValidateInfoMexViewModel get() {
    return new ValidateInfoMexViewModel();
  }

  public static ValidateInfoMexViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateInfoMexViewModel newInstance() {
    return new ValidateInfoMexViewModel();
  }

  public static final class InstanceHolder {
    static final ValidateInfoMexViewModel_Factory INSTANCE = new ValidateInfoMexViewModel_Factory();
  }
}
