/*
 * Dagger factory for FAQsViewModel with no dependencies; each get call returns a new instance from
 * the no-argument constructor.
 */
package com.brisavik.consumers.helpzone.menu.faqs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FAQsViewModel_Factory implements Factory<FAQsViewModel> {
  @Override
  public final FAQsViewModel get() {
    return new FAQsViewModel();
  }

  public static final class InstanceHolder {
  }
}
