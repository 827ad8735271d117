/*
 * Routes clicks from many screens through one View.OnClickListener. The integer type picks a
 * branch, and that branch casts target to the class it expects, so pairing a type with the wrong
 * target throws a ClassCastException at click time. Most branches do one of three things: record a
 * user-action analytics event and navigate, dismiss or go back, or call a screen's view model. Any
 * type outside 0 to 28 falls to the last branch, which treats target as a ProductListActivity. The
 * branches share no state, and each reads only its own target.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.core.utils.hasFineLocationPermission
import com.bravirex.sdk_components.core.utils.isGpsEnabled
import com.bravirex.sdk_components.core.utils.metamaptimer.MetaMapTimerMetadata
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.feature.selfie.SelfieHintFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import com.bravirex.sdk_components.feature.voice_liveness.VoiceLivenessHintFragment
import com.lansano.otpublishers.headless.UI.fragment.d
import com.lansano.otpublishers.headless.UI.fragment.m_2
import com.lansano.otpublishers.headless.UI.fragment.n_2
import com.jalsadex.qrcodegenerator.presentation.ScannerActivity
import com.jalsadex.views.AlertBrisavikDialogView
import com.brisavik.balancetransfer.BalanceTransferActivity
import com.brisavik.balancetransfer.BalanceTransferViewModel
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.viewmodel.RegistrationSharedViewModel
import com.brisavik.consumers.helpzone.databinding.PlxRateAppFragmentBinding
import com.brisavik.consumers.helpzone.menu.rateApp.SendRatingCallback
import com.brisavik.countryregistration.ui.MexicoErrorRegistrationFragmentArgs
import com.brisavik.dynamickey.ui.enterPin.EnterPinViewModel
import com.brisavik.balancetransfer.recipient.RecipientFragment
import com.brisavik.balancetransfer.transfer.TransferFragment
import com.brisavik.commerces.fragments.CommercesHubListFragment
import com.brisavik.commerces.fragments.CommercesPromotionListFragment
import com.brisavik.commerces.fragments.bottomSheet.MoreCommerceBottomSheet
import com.brisavik.consumers.auth.ui.RegistrationGeneralErrorFragment
import com.brisavik.consumers.auth.utils.SessionUtils
import com.brisavik.consumers.helpzone.HelpZoneActivity
import com.brisavik.consumers.helpzone.menu.faqs.model.FAQQuestionAdapter
import com.brisavik.consumers.helpzone.menu.rateApp.RateAppFragment
import com.brisavik.consumers.helpzone.menu.rateApp.SuccessRateAppFragment
import com.brisavik.countryregistration.colombia.ColombiaLoginActivity
import com.brisavik.countryregistration.colombia.ColombiaRegistrationFormFragment
import com.brisavik.countryregistration.colombia.viewmodel.ColombiaRegistrationSharedViewModel
import com.brisavik.countryregistration.mexico.MexicoLoginActivity
import com.brisavik.countryregistration.mexico.model.RegisterFlowMex
import com.brisavik.countryregistration.ui.MexicoErrorRegistrationFragment
import com.brisavik.countryregistration.ui.RegistrationErrorFragment
import com.brisavik.dynamickey.databinding.FragmentEnterPinJalsadexBinding
import com.brisavik.dynamickey.ui.DynamicKeyActivity
import com.brisavik.dynamickey.ui.enterPin.EnterPinFragment
import com.brisavik.dynamickey.ui.keyExpired.KeyExpiredFragment
import com.brisavik.home.carousel.ItemCarouselDetailActivity
import com.brisavik.identity.otp.ui.OtpDialogFragment
import com.brisavik.products.activitys.AddCardActivity
import com.brisavik.products.activitys.ProductListActivity
import com.brisavik.repository.helpZone.bodies.SendRatingBody
import com.brisavik.repository.preferences.BrisavikUserPreferences

/**
 * Shared click listener; [type] selects which screen's handler runs on [target].
 */
class SwitchClickListener(
    val target: Any,
    val type: Int,
) : View.OnClickListener {
    /**
     * The branch is chosen from type on every click, not at construction. Only types 4 to 7 pass
     * the clicked view on to a handler, and every other branch ignores which view was clicked.
     */
    override fun onClick(view: View) {
        when (type) {
            // Opens the phone code picker through the fragment's own navigation object with an
            // empty Bundle, so the destination receives no arguments.
            0 -> (target as PhoneInputFragment).navigation.navigate(
                MetamapDestination(R.id.toSelectPhoneCode, Bundle()),
            )
            1 -> (target as SelfieHintFragment).apply {
                // The event is tagged with the screen name and the button identifier, and it is
                // sent before the navigation call.
                trackEvent(
                    UserActionEvent(Clicked(), screenName, "capturePhotoButton"),
                )
                navigation.navigate(MetamapDestination(R.id.toSelfieCamera, Bundle()))
            }
            2 -> (target as StartVerificationFragment).apply {
                trackEvent(
                    UserActionEvent(Clicked(), screenName, "startButton"),
                )
                // Location is gathered only when no connection-error destination is pending and
                // the flow holds at least one LocationIntelligenceStep. Otherwise the click goes
                // straight to restartVerification.
                if (navigation.getConnectionErrorDestination() == null &&
                    verificationFlow.verificationSteps.any { it is LocationIntelligenceStep }
                ) {
                    val locationManager = ContextCompat.getSystemService(
                        requireContext(),
                        LocationManager::class.java,
                    )
                    // All three checks must pass. For example, with GPS turned off or fine
                    // location permission not granted, the request is skipped and verification
                    // restarts exactly as if the flow had no location step.
                    if (locationManager != null &&
                        isGpsEnabled(locationManager) &&
                        requireContext().hasFineLocationPermission()
                    ) {
                        // The loading state is switched on before the location request is issued.
                        showLoadingState(true)
                        val viewModelLocation = locationViewModel
                        val maxAttemptsCount = maxAttempts
                        // The timer metadata is built from maxAttempts, read into a local first.
                        val metadata = MetaMapTimerMetadata(maxAttemptsCount)
                        // Falls back to an accuracy of 200 when the step carries no flow data
                        val accuracy = locationIntelligenceStep?.verificationFDLocationIntelligence?.accuracy ?: 200.0f
                        viewModelLocation.requestLocation(viewModelLocation, accuracy)
                        // The timer starts only after the request has been issued, and both calls
                        // go to the same view model.
                        viewModelLocation.startTimer(metadata)
                        // Returning here skips restartVerification, so on this path the click only
                        // starts the location request and the timer.
                        return
                    }
                }
                // Reached whenever the location branch did not return early.
                navigation.restartVerification()
            }
            3 -> (target as VoiceLivenessHintFragment).apply {
                trackEvent(
                    UserActionEvent(Clicked(), screenName, "captureVoiceLivenessButton"),
                )
                navigation.navigate(MetamapDestination(R.id.toVoiceLiveness, Bundle()))
            }
            4 -> (target as d).a(view)

            5 -> (target as m_2).b(view)
            6 -> (target as n_2).a(view)
            // Back handling for the scanner is invoked on the ScannerActivity class, with the
            // activity and the clicked view as arguments.
            7 -> ScannerActivity.onBackClicked(target as ScannerActivity, view)

            8 -> (target as AlertBrisavikDialogView).dismissDialog()

            9 -> (target as BalanceTransferActivity).navigateBack()
            // activityViewModels resolves the view model scoped to the hosting activity. Types 10
            // and 11 therefore reach the same BalanceTransferViewModel instance when their
            // fragments share an activity: type 10 asks it to process the RUT, and type 11 asks it
            // to send the transfer.
            10 -> (target as RecipientFragment).activityViewModels<BalanceTransferViewModel>().value.processRut()
            11 -> (target as TransferFragment).activityViewModels<BalanceTransferViewModel>().value.sendTransfer()
            12 -> (target as CommercesHubListFragment)
                .requireActivity()
                .onBackPressed()
            13 -> (target as CommercesPromotionListFragment)
                .requireActivity()
                .onBackPressed()
            14 -> (target as MoreCommerceBottomSheet)
                .dismiss()
            // The shared registration state is reset and the session cleared before navigating, so
            // the registration form does not open on what the failed attempt left behind.
            15 -> (target as RegistrationGeneralErrorFragment).apply {
                activityViewModels<RegistrationSharedViewModel>().value.resetState()
                SessionUtils.clearSession(requireActivity())
                findNavController()
                    .navigate(
                        com.brisavik.consumers.auth.R.id.action_registrationGeneralErrorFragment_to_registrationFormFragment,
                        null,
                    )
            }
            16 -> (target as HelpZoneActivity)
                .onBackPressed()
            // Expands or collapses an FAQ answer. The description's visibility decides which, and
            // the answer image, separator and both arrows follow it. For example, a GONE
            // description becomes VISIBLE with the up arrow shown, while any other visibility,
            // including INVISIBLE, collapses all five views.
            17 -> (target as FAQQuestionAdapter.ViewHolder).apply {
                if (descriptionView.visibility == View.GONE) {
                    descriptionView.visibility = View.VISIBLE
                    answerImageView.visibility = View.VISIBLE
                    separatorView.visibility = View.VISIBLE
                    arrowDownView.visibility = View.GONE
                    arrowUpView.visibility = View.VISIBLE
                } else {
                    descriptionView.visibility = View.GONE
                    answerImageView.visibility = View.GONE
                    separatorView.visibility = View.GONE
                    arrowDownView.visibility = View.VISIBLE
                    arrowUpView.visibility = View.GONE
                }
            }
            18 -> (target as RateAppFragment).apply {
                // Without a rating the click does nothing.
                if (hasRating) {
                    // The message field is read through a fresh binding on the fragment's view,
                    // and an empty message is sent as null rather than as an empty string.
                    val comments = PlxRateAppFragmentBinding.bind(requireView()).message.text.toString().ifEmpty { null }
                    // Country and app version are fixed values here. The user id is the email
                    // stored in user preferences, and the rating is sent as a string.
                    val body = SendRatingBody(
                        message = comments,
                        country = "co",
                        userId = BrisavikUserPreferences(requireContext()).getUserEmail(),
                        rating = rating.toString(),
                        appVersion = "3.2.2",
                    )
                    // Sent once a valid token returns, as the screen's own send button does.
                    JalsadexConnectHelper.getInstance(requireActivity()).getValidAccessToken(SendRatingCallback(this, body))
                }
            }
            19 -> (target as SuccessRateAppFragment).requireActivity().onBackPressed()
            20 -> (target as ColombiaRegistrationFormFragment).let {
                // The session is cleared before the hosting activity is asked to navigate home.
                SessionUtils.clearSession(it.requireContext())
                (it.activity as ColombiaLoginActivity).navigateToHome()
            }
            21 -> (target as MexicoErrorRegistrationFragment).let {
                // The flow argument comes from the fragment's navigation arguments. VALIDATE wipes
                // all stored user preferences and goes home, and any other flow just goes back.
                if (MexicoErrorRegistrationFragmentArgs.fromBundle(it.requireArguments()).flow == RegisterFlowMex.VALIDATE) {
                    BrisavikUserPreferences(it.requireContext()).clearAll()
                    (it.requireActivity() as MexicoLoginActivity).navigateToHome()
                } else {
                    it.requireActivity().onBackPressed()
                }
            }
            22 -> (target as RegistrationErrorFragment).let {
                // Any exception raised while reading the view model or navigating is logged and
                // swallowed, so the click then has no visible effect.
                try {
                    val countryViewModel = it.activityViewModels<ColombiaRegistrationSharedViewModel>().value
                    val productType = countryViewModel.selectedProductType.value
                    // Only a selected product type with id 1 leads to card validation. A null
                    // selection or any other id goes back instead.
                    if (productType != null && productType.id == 1) {
                        it.findNavController().navigate(
                            com.brisavik.countryregistration.R.id.action_registrationErrorFragment_to_colombiaCardValidationFragment2,
                            null,
                        )
                    } else {
                        it.requireActivity().onBackPressed()
                    }
                } catch (e: Exception) {
                    Log.e("RegistrationErrorFragment", e.message, e)
                }
            }
            // Back is routed through the OnBackPressedDispatcher, so callbacks registered on it
            // handle the press before the activity's default behavior.
            23 -> (target as DynamicKeyActivity).onBackPressedDispatcher.onBackPressed()
            24 -> (target as EnterPinFragment).let {
                with(it.binding as FragmentEnterPinJalsadexBinding) {
                    // A missing CARD_ID extra becomes an empty string instead of failing, and that
                    // value is passed on as the card id.
                    val cardId = it.requireActivity()
                        .intent.getStringExtra("CARD_ID")
                        ?: ""
                    // The fragment's view model asks for the key with the typed PIN.
                    it.viewModels<EnterPinViewModel>().value.onConfirm(cardId, pinEditText.editText?.text.toString())
                }
            }
            // Returns to PIN entry through a navigation action that carries no arguments.
            25 -> (target as KeyExpiredFragment).apply {
                findNavController().navigate(
                    ActionOnlyNavDirections(com.brisavik.dynamickey.R.id.goToEnterPinFragment),
                )
            }
            26 -> (target as ItemCarouselDetailActivity).onBackPressed()
            27 -> (target as OtpDialogFragment).dismiss()
            // Type 28 closes the add-card screen. Any type above 28 reaches the final branch.
            28 -> (target as AddCardActivity).onBackPressed()
            else -> (target as ProductListActivity).onBackPressed()
        }
    }
}
