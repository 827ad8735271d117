package com.drabenor.qrpayment.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class QRReadingFragment_MembersInjector implements MembersInjector<QRReadingFragment> {

  /**
   * Nothing is injected into fields, so the instance is left unchanged.
   */
  @Override
  public void injectMembers(QRReadingFragment instance) {
  }
}
