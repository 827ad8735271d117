/*
 * Entry point in the fragment component that Hilt_FAQsFragment casts its component to during
 * onAttach to inject FAQsFragment's members.
 */
package com.brisavik.consumers.helpzone.menu.faqs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = FAQsFragment.class
)
@GeneratedEntryPoint
public interface FAQsFragment_GeneratedInjector {
  void injectFAQsFragment(FAQsFragment fAQsFragment);
}
