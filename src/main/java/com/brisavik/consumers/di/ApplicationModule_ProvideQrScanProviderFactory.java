package com.brisavik.consumers.di;

import com.brisavik.qrprovider.reading.providers.QrScanProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the graph calls through get() each time a QrScanProvider is requested.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class ApplicationModule_ProvideQrScanProviderFactory implements Factory<QrScanProvider> {
  @Override
  public QrScanProvider get() {
    throw null;
  }
}
