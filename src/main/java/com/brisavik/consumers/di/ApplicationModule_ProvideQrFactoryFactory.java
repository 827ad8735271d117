package com.brisavik.consumers.di;

import com.brisavik.qrprovider.reading.QrFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the graph calls through get() whenever a QrFactory is requested.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class ApplicationModule_ProvideQrFactoryFactory implements Factory<QrFactory> {
  @Override
  public QrFactory get() {
    throw null;
  }
}
