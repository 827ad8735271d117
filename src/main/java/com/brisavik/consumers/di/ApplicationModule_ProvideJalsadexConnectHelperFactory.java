/*
 * Supplies a JalsadexConnectHelper to the dependency graph by asking the application module to
 * build one from a Context. The graph holds the module and a Context provider. get() pulls a
 * Context and hands both to the static provide method, which calls the module and rejects a null
 * result.
 */
package com.brisavik.consumers.di;

import android.content.Context;

import com.brisavik.consumers.auth.JalsadexConnectHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the graph calls through get() each time a JalsadexConnectHelper is requested.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class ApplicationModule_ProvideJalsadexConnectHelperFactory implements Factory<JalsadexConnectHelper> {
  private final ApplicationModule module;
  // Read on every get(), so each call takes whatever Context the provider yields at that moment;
  // the class annotation marks it with the application-context qualifier.
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideJalsadexConnectHelperFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public JalsadexConnectHelper get() {
    // This factory keeps no instance of its own, so each get() invokes the module's provide method
    // anew.
    return provideJalsadexConnectHelper(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideJalsadexConnectHelperFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideJalsadexConnectHelperFactory(module, contextProvider);
  }

  public static JalsadexConnectHelper provideJalsadexConnectHelper(ApplicationModule instance, Context context) {
    // checkNotNullFromProvides throws if the module returns null, so a null never enters the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideJalsadexConnectHelper(context));
  }
}
