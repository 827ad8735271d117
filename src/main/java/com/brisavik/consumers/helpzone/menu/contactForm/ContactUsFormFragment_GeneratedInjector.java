/*
 * Entry point in the fragment component: Hilt_ContactUsFormFragment casts its component to this
 * interface during onAttach and calls it to inject the fragment's members.
 */
package com.brisavik.consumers.helpzone.menu.contactForm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = ContactUsFormFragment.class
)
@GeneratedEntryPoint
public interface ContactUsFormFragment_GeneratedInjector {
  void injectContactUsFormFragment(ContactUsFormFragment contactUsFormFragment);
}
