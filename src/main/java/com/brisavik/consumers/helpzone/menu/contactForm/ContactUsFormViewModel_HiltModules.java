/*
 * Holds the two Dagger modules tied to ContactUsFormViewModel, BindsModule and KeyModule, each
 * installed in ViewModelComponent so Hilt includes it in that component.
 */
package com.brisavik.consumers.helpzone.menu.contactForm;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ContactUsFormViewModel.class
)
public final class ContactUsFormViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
