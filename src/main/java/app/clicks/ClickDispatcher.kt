/*
 * Routes click events from many screens through one View.OnClickListener: each instance holds a
 * target object and an integer type, and onClick picks the branch for that type, casts the target
 * to the class that branch expects and calls into it. Most branches hand off to a method on the
 * target or leave the screen, and several record a user-action analytics event before they
 * navigate. Nothing checks the target's class before the cast, so a mismatched pair of type and
 * target throws ClassCastException at click time. Any type outside 0 to 28, negative values
 * included, falls through to the last branch.
 */
package app.clicks

import android.app.DatePickerDialog
import android.view.View
import androidx.core.os.bundleOf
import com.drabenor.delivery.customviews.StarsView
import com.drabenor.delivery.fragments.address.AddressDetailFragment
import com.drabenor.delivery.fragments.address.DeliveryAddAddressFragment
import com.drabenor.delivery.fragments.address.DeliveryConfirmPhoneFragment
import com.drabenor.delivery.fragments.cart.CartFragment
import com.drabenor.delivery.market_place.fragments.MarketPlaceListFragment
import com.drabenor.qrpayment.QRPaymentActivity
import com.drabenor.qrpayment.QRPaymentSharedActivity
import com.drabenor.qrpayment.fragments.QRPaymentVoucherFragment
import com.drabenor.qrpayment.fragments.insufficient.BalanceErrorFragment
import com.drabenor.qrpayment.fragments.notAllowed.TxnNotAllowedFragment
import com.drabenor.qrpayment.fragments.shared.QREnterPinSharedFragment
import com.drabenor.recovernip.RecoverNipActivity
import com.design.system.components.input.PLXInputDropDown
import com.design.system.components.selection.PLXCheckbox
import com.design.system.components.selection.PLXRadioButton
import com.design.system.components.utils.hideKeyboard
import com.google.android.material.datepicker.MaterialDatePicker
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.Selected
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentCameraFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentConsentFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectCountryFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectDocumentFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectPorTypeFragment
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationFragment
import com.bravirex.sdk_components.feature.iprestrictions.fragment.IpCountryRestrictedFragment
import com.bravirex.sdk_components.feature.liveness.VideoLivenessFragment
import com.bravirex.sdk_components.feature.liveness.VideoLivenessHintFragment
import com.jalsadex.utils.NavigationHelper
import com.jalsadex.utils.cypher.EncryptionHelper
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.preferences.DeliveryPreferences
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

// Shared click listener: [type] selects which action runs on [target].
class ClickDispatcher(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {
    /**
     * view is nullable here, but branches 0 and 21 dereference it with !! and throw if a null view
     * is passed, while the reflective branch passes it on unchanged.
     */
    override fun onClick(view: View?) {
        when (type) {
            0 -> (target as StarsView).apply {
                // The clicked star's tag is read as text and parsed, so a tag of "3" gives
                // position 3 and a non-numeric tag throws NumberFormatException. The listener,
                // when set, receives the position before quantity is updated.
                val position = view!!.tag.toString().toInt()
                listener?.onStarSelected(position)
                quantity = position
            }

            1 -> (target as AddressDetailFragment).apply {
                dismiss()
            }

            2 -> (target as DeliveryAddAddressFragment).apply {
                onAddedButtonPressed()
            }

            3 -> (target as DeliveryConfirmPhoneFragment).apply {
                val deliveryPreferences = DeliveryPreferences(requireContext())
                // Save the encrypted phone number
                deliveryPreferences.sharedPreferences.edit()
                    .putString("PH_Co", EncryptionHelper.encrypt(phoneNumber))
                    .commit()
                // The second and third writes store fixed values under their own keys. Each
                // commit() writes synchronously, so all three values are stored by the time the
                // back navigation below runs.
                deliveryPreferences.sharedPreferences.edit()
                    .putInt("CU_AD_TB", 1)
                    .commit()
                deliveryPreferences.sharedPreferences.edit()
                    .putString("AD_SELe", "")
                    .commit()
                requireActivity().onBackPressed()
            }

            4 -> (target as CartFragment).apply {
                continueFromCart()
            }

            5 -> (target as MarketPlaceListFragment).apply {
                requireActivity().onBackPressed()
            }

            // Activity targets call their own onBackPressed, while fragment targets such as 5 and
            // 10 reach it through requireActivity(), which throws IllegalStateException if the
            // fragment is no longer attached.
            6 -> (target as QRPaymentActivity).apply {
                onBackPressed()
            }

            7 -> (target as QRPaymentSharedActivity).apply {
                onBackPressed()
            }

            8 -> (target as QRPaymentVoucherFragment).apply {
                // Leaves the voucher screen through the shared home navigation rather than going
                // back, as the other payment screens do.
                NavigationHelper.navigateToHome(requireContext(), null)
            }

            9 -> (target as BalanceErrorFragment).apply {
                // Finishes the hosting activity outright, so every screen in that activity closes,
                // not only this fragment.
                requireActivity().finish()
            }

            10 -> (target as TxnNotAllowedFragment).apply {
                requireActivity().onBackPressed()
            }

            11 -> (target as QREnterPinSharedFragment).apply {
                onActionButtonClick()
            }

            12 -> (target as RecoverNipActivity).apply {
                onBackPressed()
            }

            13 -> (target as DatePickerDialog).apply {
                show()
            }

            14 -> (target as PLXInputDropDown).apply {
                // The dropdown opens only once an adapter has been set. The click is then
                // forwarded to the inner input view and the soft keyboard is hidden. Without an
                // adapter the click does nothing.
                if (adapter != null) {
                    binding.acsInput.performClick()
                    hideKeyboard()
                }
            }

            15 -> (target as PLXCheckbox).apply {
                // Each click flips checked. applyCheckedState runs only on the change to checked,
                // while the change listener, when set, always receives the new value, true or
                // false.
                checked = !checked
                if (checked) {
                    applyCheckedState(checked)
                }
                checkedChangeListener?.onCheckedChanged(checked)
            }

            16 -> (target as PLXRadioButton).apply {
                // Flips checked the same way as the checkbox branch, but the listener is called
                // with no argument, so it gets no value from this call.
                checked = !checked
                if (checked) {
                    applyCheckedState(checked)
                }
                checkedListener?.onCheckedChanged()
            }

            // The picker's own header-toggle handler (calendar/text input switch), private in the library.
            17 -> MaterialDatePicker::class.java.getDeclaredMethod("lambda\$initHeaderToggle\$0", View::class.java)
                .apply { isAccessible = true }.invoke(target as MaterialDatePicker<*>, view)

            18 -> (target as AttemptsExhaustedFragment).apply {
                // Cancels the whole verification instead of retrying, since this branch serves the
                // screen shown once attempts have run out.
                navigation.cancelVerification()
            }

            19 -> (target as VerificationSuccessFragment).apply {
                // The event is recorded first, then completion is signalled, and only then is the
                // data directory cleaned. The cleanup uses requireContext(), so the fragment must
                // still be attached at that point.
                trackEvent(UserActionEvent(Clicked(), screenName, "doneButton"))
                navigation.completeVerification()
                AppFileManager.cleanDataDir(requireContext())
            }


            20 -> (target as BaseErrorFragment).apply {
                // The element name comes from the fragment's primaryButtonAnalyticsName, so this
                // one branch logs a different name for each error screen. isCloseable then decides
                // between cancelling the verification and popping just this screen.
                trackEvent(
                    UserActionEvent(
                        Clicked(), screenName,
                        primaryButtonAnalyticsName
                    )
                )
                if (isCloseable)
                    navigation.cancelVerification()
                else
                    navigation.popBackStack()
            }

            21 -> (target as DocumentCameraFragment).apply {
                // The clicked view is disabled before the capture starts, so further taps on it do
                // nothing while it stays disabled.
                view!!.isEnabled = false
                trackEvent(UserActionEvent(Clicked(), screenName, "capturePhotoButton"))
                takePhoto()
            }

            22 -> (target as DocumentConsentFragment).apply {
                // A Date holds only an instant, so the GMT calendar zone does not change the
                // value. The output zone is decided by the formatter below.
                val currentTime: Date = Calendar.getInstance(TimeZone.getTimeZone("GMT")).getTime()
                val df: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                // Setting the formatter's zone to GMT makes the printed hours UTC, which matches
                // the literal Z suffix. Without this line the device's default zone would be
                // printed but still marked Z. The result has the shape yyyy-MM-ddTHH:mm:ss.SSSZ
                // with milliseconds.
                df.timeZone = TimeZone.getTimeZone("GMT")
                val utcTime: String = df.format(currentTime)
                viewModel.submitConsent(utcTime)
            }

            23 -> (target as SelectCountryFragment).apply {
                // Does nothing while the fragment is detached. The selected country's code, which
                // may be null, is looked up again, and if no match is found no navigation happens.
                if (activity != null) {
                    val country = countriesRepo.findByCode(selectedCountry?.code)
                    country?.let {
                        navigation.navigate(
                            MetamapDestination(
                                R.id.toStateProvincePick,
                                bundleOf("country_key" to it)
                            )
                        )
                    }
                }
            }

            24 -> (target as SelectDocumentFragment).apply {
                // Navigates only when both a country and a document are selected. If either is
                // null, the click is tracked nowhere and ignored.
                selectedCountry?.let { country ->
                    selectedDocument?.let { document ->
                        trackEvent(UserActionEvent(Selected(document.id), screenName, "documentSelector"))
                        // The selected document object is changed in place, so the destination
                        // receives it with this country set.
                        document.country = country
                        // The repository decides whether this document still needs a country pick.
                        // If so, that screen opens. Otherwise the hint screen opens directly for
                        // page 1 of the document.
                        if (countriesRepo.requiresCountrySelection(country.code, document)) {
                            navigation.navigate(SelectCountryFragment.createDestination(step.group, document, false))
                        } else {
                            navigation.navigate(DocumentHintFragment.destination(DocPage(document, 1), step.group, false))
                        }
                    }
                }
            }

            25 -> (target as SelectPorTypeFragment).apply {
                trackEvent(UserActionEvent(Clicked(), screenName, "nextButton"))
                // The page's document must be a ProofOfResidency or this cast throws. Its country
                // and region are kept and only the type is replaced with porType.
                val doc = (docPageLazy.value.document as ProofOfResidency).let {
                    ProofOfResidency(porType, it.country, it.region)
                }
                // copy keeps every other field of the page and swaps in only the rebuilt document.
                // Both reads of docPageLazy.value return the same lazily created page.
                val targetPage = docPageLazy.value.copy(document = doc)

                navigation.navigate(
                    MetamapDestination(
                        actionId = R.id.toProofOfResidencyHint,
                        args = bundleOf(
                            "ARG_DOC_PAGE" to targetPage,
                            "ARG_DOCUMENT_GROUP" to documentGroupLazy.value,
                        )
                    )
                )
            }

            26 -> (target as EmailVerificationFragment).apply {
                // Clears the email field so the user can type a different address.
                resetInput()
            }

            27 -> (target as IpCountryRestrictedFragment).apply {
                // A closeable restriction screen cancels the verification. Otherwise the
                // verification is started again through navigation.
                if (isCloseable) {
                    navigation.cancelVerification()
                } else {
                    navigation.startVerification()
                }
            }

            28 -> (target as VideoLivenessFragment).apply {
                // Resets the record control: the button is hidden, the hint is shown, the hold
                // flag and progress are cleared, and invalidate() forces a redraw with the cleared
                // state.
                binding.recordButton.visibility = View.GONE
                binding.rvvLivenessHint.visibility = View.VISIBLE
                binding.recordButton.apply {
                    isHolding = false
                    progress = 0
                    invalidate()
                }
                binding.tvMakeTwoCirclesWithNoseTxt.setText(R.string.metamap_position_your_face_video)
                // Switches the lens: 0 becomes 1 and 1 becomes 0, and any other value becomes 0.
                lensFacing = if (lensFacing == 0) 1 else 0
                // The state goes back to Initial before the camera is opened again, so the
                // reopened camera with the other lens starts from the initial state.
                mutableState.value = VideoCameraFragment.State.Initial
                checkPermissionAndOpenCamera()
            }

            else -> (target as VideoLivenessHintFragment).apply {
                // Reached for any unmatched type. It records the capture click, then navigates to
                // the liveness screen with an empty argument bundle.
                trackEvent(
                    UserActionEvent(
                        Clicked(),
                        screenName,
                        "captureVideoLivenessButton"
                    )
                )
                navigation.navigate(
                    MetamapDestination(
                        actionId = R.id.toLiveness,
                        args = bundleOf()
                    )
                )
            }
        }
    }
}
