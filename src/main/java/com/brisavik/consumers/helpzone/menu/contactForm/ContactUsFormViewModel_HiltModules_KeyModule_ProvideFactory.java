/*
 * Factory whose get returns Boolean.TRUE on every call, giving the KeyModule binding for
 * ContactUsFormViewModel a fixed true value that needs no dependencies.
 */
package com.brisavik.consumers.helpzone.menu.contactForm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactUsFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
