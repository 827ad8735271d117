package com.drabenor.qrpayment.colombia.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface CoQRVerifierFragment_GeneratedInjector {
  /**
   * Takes no target argument. onAttach reaches it by casting generatedComponent() to this
   * interface.
   */
  void inject();
}
