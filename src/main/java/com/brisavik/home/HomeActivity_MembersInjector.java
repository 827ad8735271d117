/*
 * Fills HomeActivity's ratingPopUpValidation field from a provider, either through injectMembers
 * or through the static injectRatingPopUpValidation with a ready value.
 */
package com.brisavik.home;

import com.brisavik.consumers.helpzone.menu.trigger.RatingPopUpValidation;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<RatingPopUpValidation> ratingPopUpValidationProvider;

  public HomeActivity_MembersInjector(Provider<RatingPopUpValidation> ratingPopUpValidationProvider) {
    this.ratingPopUpValidationProvider = ratingPopUpValidationProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<RatingPopUpValidation> ratingPopUpValidationProvider) {
    return new HomeActivity_MembersInjector(ratingPopUpValidationProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Calls get() on the provider on each injectMembers call; whether that yields a new object
    // depends on the provider's binding.
    injectRatingPopUpValidation(instance, ratingPopUpValidationProvider.get());
  }

  @InjectedFieldSignature("com.brisavik.home.HomeActivity.ratingPopUpValidation")
  public static void injectRatingPopUpValidation(HomeActivity instance, RatingPopUpValidation ratingPopUpValidation) {
    // Plain field assignment from another class in the package, so the field cannot be private.
    instance.ratingPopUpValidation = ratingPopUpValidation;
  }
}
