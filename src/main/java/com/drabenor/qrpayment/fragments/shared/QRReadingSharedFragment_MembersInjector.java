package com.drabenor.qrpayment.fragments.shared;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for QRReadingSharedFragment. Its injectMembers sets no fields on the instance.
 */
@QualifierMetadata
@DaggerGenerated
public final class QRReadingSharedFragment_MembersInjector implements MembersInjector<QRReadingSharedFragment> {
  @Override
  public void injectMembers(QRReadingSharedFragment instance) {
  }
}
