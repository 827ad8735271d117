/*
 * A Dagger Factory type for JalsadexConnectHelper, implementing the Factory contract through its
 * get() method.
 */
package com.brisavik.consumers.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JalsadexConnectHelper_Factory implements Factory<JalsadexConnectHelper> {
  @Override
  public final JalsadexConnectHelper get() {
    throw null;
  }
}
