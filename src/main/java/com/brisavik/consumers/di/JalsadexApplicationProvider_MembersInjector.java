/*
 * Writes a ConsumerApplication into the application field of an existing
 * JalsadexApplicationProvider. This happens either through injectMembers, which uses the stored
 * provider, or directly through the static injectApplication that the factory calls.
 */
package com.brisavik.consumers.di;

import com.brisavik.consumers.ConsumerApplication;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Sets the application that the provider hands out.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class JalsadexApplicationProvider_MembersInjector implements MembersInjector<JalsadexApplicationProvider> {
  private final Provider<ConsumerApplication> applicationProvider;

  private JalsadexApplicationProvider_MembersInjector(Provider<ConsumerApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<JalsadexApplicationProvider> create(Provider<ConsumerApplication> applicationProvider) {
    return new JalsadexApplicationProvider_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(JalsadexApplicationProvider instance) {
    // The provider is read at injection time, so calling this again on the same instance
    // overwrites the field with the provider's current value.
    injectApplication(instance, applicationProvider.get());
  }

  // Assigns the field directly, so the field must stay non-private and visible from this package.
  // The annotation records which field is targeted.
  @InjectedFieldSignature("com.brisavik.consumers.di.JalsadexApplicationProvider.application")
  public static void injectApplication(JalsadexApplicationProvider instance, ConsumerApplication application) {
    instance.application = application;
  }
}
