/*
 * Factory whose get returns Boolean.TRUE on every call, giving the KeyModule binding for
 * FAQsViewModel a fixed true value without dependencies.
 */
package com.brisavik.consumers.helpzone.menu.faqs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FAQsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
