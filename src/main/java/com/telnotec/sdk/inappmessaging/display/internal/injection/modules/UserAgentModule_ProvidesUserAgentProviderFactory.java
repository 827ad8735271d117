/*
 * Hands out the UserAgentProvider from the held UserAgentModule. get() forwards to the static
 * helper, which asks the module again on each call and rejects a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package com.telnotec.sdk.inappmessaging.display.internal.injection.modules;

import com.telnotec.sdk.UserAgentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserAgentModule_ProvidesUserAgentProviderFactory implements Factory<UserAgentProvider> {
  private final UserAgentModule module;

  public UserAgentModule_ProvidesUserAgentProviderFactory(UserAgentModule module) {
    this.module = module;
  }

  public static UserAgentModule_ProvidesUserAgentProviderFactory create(UserAgentModule module) {
    return new UserAgentModule_ProvidesUserAgentProviderFactory(module);
  }

  public static UserAgentProvider providesUserAgentProvider(UserAgentModule instance) {
    UserAgentProvider provider = instance.providesUserAgentProvider();
    // A null provider from the module stops here instead of reaching its consumers.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  @Override
  public UserAgentProvider get() {
    return providesUserAgentProvider(module);
  }
}
