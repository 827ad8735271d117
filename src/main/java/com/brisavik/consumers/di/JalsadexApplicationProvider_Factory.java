/*
 * Builds JalsadexApplicationProvider instances in two steps. It first constructs one with the
 * no-argument constructor, then writes the ConsumerApplication taken from the provider into it
 * through the members injector's static method.
 */
package com.brisavik.consumers.di;

import com.brisavik.consumers.ConsumerApplication;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger factory that the graph asks for a JalsadexApplicationProvider through get(), its application set.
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
  private final Provider<ConsumerApplication> applicationProvider;

  private JalsadexApplicationProvider_Factory(Provider<ConsumerApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JalsadexApplicationProvider get() {
    // newInstance alone leaves the application field unset. get injects right after, so get never
    // returns an instance without that step.
    JalsadexApplicationProvider instance = newInstance();
    // The provider is queried on every get, so each new instance receives whatever application it
    // supplies at that moment.
    JalsadexApplicationProvider_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static JalsadexApplicationProvider_Factory create(Provider<ConsumerApplication> applicationProvider) {
    return new JalsadexApplicationProvider_Factory(applicationProvider);
  }

  public static JalsadexApplicationProvider newInstance() {
    return new JalsadexApplicationProvider();
  }
}
