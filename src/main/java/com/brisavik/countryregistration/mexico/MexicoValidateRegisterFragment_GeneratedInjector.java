/*
 * Lets Hilt's fragment component inject MexicoValidateRegisterFragment; it is installed in
 * FragmentComponent.
 */
package com.brisavik.countryregistration.mexico;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point interface for Hilt.
 */
@OriginatingElement(
    topLevelClass = MexicoValidateRegisterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MexicoValidateRegisterFragment_GeneratedInjector {
  /**
   * Hilt_MexicoValidateRegisterFragment.inject calls this once, after setting its injected flag.
   */
  void injectMexicoValidateRegisterFragment(MexicoValidateRegisterFragment mexicoValidateRegisterFragment);
}
