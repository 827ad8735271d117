/*
 * Entry point on the fragment component that Hilt_OtpDialogFragment casts its component to; it
 * then calls injectOtpDialogFragment to fill the dialog's injected members.
 */
package com.brisavik.identity.otp.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point interface for Hilt.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OtpDialogFragment.class
)
public interface OtpDialogFragment_GeneratedInjector {
  void injectOtpDialogFragment(OtpDialogFragment otpDialogFragment);
}
