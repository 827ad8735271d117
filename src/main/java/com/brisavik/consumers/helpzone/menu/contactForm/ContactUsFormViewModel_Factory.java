/*
 * Dagger factory for ContactUsFormViewModel with no dependencies, so every get call builds a new,
 * separate view model through the no-argument constructor.
 */
package com.brisavik.consumers.helpzone.menu.contactForm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactUsFormViewModel_Factory implements Factory<ContactUsFormViewModel> {
  @Override
  public final ContactUsFormViewModel get() {
    return new ContactUsFormViewModel();
  }

  public static final class InstanceHolder {
  }
}
