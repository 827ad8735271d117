/*
 * Dagger members injector for HelpZoneMenuFragment, with an empty injectMembers and a static
 * setter for one field.
 */
package com.brisavik.consumers.helpzone.menu;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import com.brisavik.consumers.helpzone.menu.trigger.RatingPopUpValidation;

@QualifierMetadata
@DaggerGenerated
public final class HelpZoneMenuFragment_MembersInjector implements MembersInjector<HelpZoneMenuFragment> {
  // The fragment has no injected members.
  @Override
  public void injectMembers(HelpZoneMenuFragment instance) {
  }

  /**
   * Sets ratingPopUpValidation by direct field assignment, so that field has to stay non-private
   * and visible from this package for this to compile.
   */
  @InjectedFieldSignature("com.brisavik.consumers.helpzone.menu.HelpZoneMenuFragment.ratingPopUpValidation")
  public static void injectRatingPopUpValidation(HelpZoneMenuFragment instance, RatingPopUpValidation ratingPopUpValidation) {
    instance.ratingPopUpValidation = ratingPopUpValidation;
  }
}
