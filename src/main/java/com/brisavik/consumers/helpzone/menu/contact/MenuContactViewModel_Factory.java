/*
 * Dagger factory that builds MenuContactViewModel through its no-argument constructor.
 */
package com.brisavik.consumers.helpzone.menu.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuContactViewModel_Factory implements Factory<MenuContactViewModel> {
  @Override
  public final MenuContactViewModel get() {
    // Nothing is cached, so each get() call yields a new view model instance.
    return new MenuContactViewModel();
  }

  public static final class InstanceHolder {
  }
}
