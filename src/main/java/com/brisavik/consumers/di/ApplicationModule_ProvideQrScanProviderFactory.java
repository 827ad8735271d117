package com.brisavik.consumers.di;

import android.content.Context;

import com.brisavik.qrprovider.reading.providers.QrScanProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the graph calls through get() each time a QrScanProvider is requested.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class ApplicationModule_ProvideQrScanProviderFactory implements Factory<QrScanProvider> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideQrScanProviderFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public QrScanProvider get() {
    return provideQrScanProvider(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideQrScanProviderFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideQrScanProviderFactory(module, contextProvider);
  }

  public static QrScanProvider provideQrScanProvider(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideQrScanProvider(context));
  }
}
