package com.brisavik.consumers.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the graph asks for a JalsadexApplicationProvider through get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class JalsadexApplicationProvider_Factory implements Factory<JalsadexApplicationProvider> {
  @Override
  public JalsadexApplicationProvider get() {
    throw null;
  }
}
