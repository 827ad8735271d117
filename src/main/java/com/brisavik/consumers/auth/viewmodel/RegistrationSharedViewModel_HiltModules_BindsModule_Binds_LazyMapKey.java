/*
 * Keeps RegistrationSharedViewModel's class name as a lazy map key string, which the annotation
 * lets a shrinker rewrite if the class is renamed.
 */
package com.brisavik.consumers.auth.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationSharedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /** The map key: the view model's class name. */
  public static String lazyClassKeyName = "com.brisavik.consumers.auth.viewmodel.RegistrationSharedViewModel";
}
