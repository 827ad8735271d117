package com.brisavik.consumers.helpzone.menu.trigger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingPopUpValidation_Factory implements Factory<RatingPopUpValidation> {
  @Override
  public RatingPopUpValidation get() {
    throw null;
  }
}
