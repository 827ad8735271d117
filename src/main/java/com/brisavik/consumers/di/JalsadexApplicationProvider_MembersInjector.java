package com.brisavik.consumers.di;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injects nothing: injectMembers leaves every field of the given instance as it was.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class JalsadexApplicationProvider_MembersInjector implements MembersInjector<JalsadexApplicationProvider> {
  @Override
  public void injectMembers(JalsadexApplicationProvider instance) {
  }
}
