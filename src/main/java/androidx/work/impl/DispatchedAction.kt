/*
 * Bundles many unrelated callbacks into one function object: each instance pairs a target with an
 * integer selector, and invoke casts the target to the type that selector expects and runs one
 * fixed step on it. Most branches trigger UI work such as navigation, tooltips, popups, analytics
 * events or view-model updates, and return Unit. Branches 9 and 10 build log messages, branch 11
 * builds a shader, and branch 13 returns whatever running a Runnable yields. Any selector outside
 * 0 to 28 falls through to the new-recipient tooltip branch. The two constructor arguments must
 * agree, because a mismatched target fails its cast at invoke time with a ClassCastException.
 */
package androidx.work.impl

import android.content.Context
import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Shader
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.work.impl.utils.EnqueueRunnable
import com.drabenor.delivery.fragments.address.DeliveryCheckAddressFragment
import com.drabenor.delivery.fragments.placedetail.PlaceDetailFragment
import com.drabenor.delivery.market_place.adapters.DialogMarketPlace
import com.drabenor.qrpayment.QRPaymentActivity
import com.drabenor.qrpayment.fragments.QRReadingFragment
import com.drabenor.qrpayment.fragments.shared.QRReadingSharedFragment
import com.drabenor.recovernip.recoverNip.RecoverNipFragment
import androidx.recyclerview.widget.RecyclerView
import com.datadog.trace.core.DDSpan
import com.datadog.trace.core.PendingTrace
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.jalsadex.utils.NavigationHelper
import com.jalsadex.views.show
import com.skydoves.balloon.Balloon
import com.brisavik.commerces.fragments.CommercesDetailFragment
import com.brisavik.commerces.fragments.CommercesListFragment
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.ui.RegistrationFormFragment
import com.brisavik.consumers.helpzone.HelpZoneActivity
import com.brisavik.countryregistration.colombia.viewmodel.ColombiaRegistrationSharedViewModel
import com.brisavik.countryregistration.peru.viewModel.PeruRegistrationFormViewModel
import com.brisavik.countryregistration.uruguay.UruguayRegistrationFormFragment
import com.brisavik.home.HomeActivity
import com.brisavik.home.fragments.HomeFragment
import com.brisavik.products.activitys.ProductListActivity
import com.brisavik.products.alert.block.mexico.MexicoBlockCardDialogFragment
import com.brisavik.products.alert.cancel.MexicoCancelCardDialogFragment
import com.brisavik.products.fragments.chile.online_payment.SearchCommerceOnlinePaymentFragment
import com.brisavik.products.fragments.mexico.cards.ActiveCardFragment
import com.brisavik.products.termsConditions.TermsConditionsDialogFragment
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.showCvv.ui.cardNumber.CardNumberFragment
import com.brisavik.transfer.TransferActivity
import com.brisavik.transfer.fragments.NewRecipientFragment
import com.brisavik.uiComponents.modals.popups.PopUpProvider
import com.brisavik.uiComponents.modals.popups.TooltipController

/**
 * Shared action holder: runs the action selected by [actionId] against [target].
 */
class DispatchedAction(val target: Any, val actionId: Int) : () -> Any? {
    /**
     * Each branch assigns res exactly once, so the val is definitely set before the single return
     * at the end.
     */
    override fun invoke(): Any? {
        val res: Any?
        when (actionId) {
            0 -> {
                // Calling run directly executes the enqueue step synchronously on the invoking
                // thread instead of handing it to an executor.
                EnqueueRunnable(target as WorkContinuationImpl).run()
                res = Unit
            }

            1 -> {
                // Cancels all scheduled jobs, resets scheduled state and reschedules eligible work.
                (target as WorkManagerImpl).rescheduleEligibleWork()
                res = Unit
            }

            2 -> {
                // requireView throws if the fragment has no view, so this branch must run while
                // the view exists; the nav controller is looked up from that view's hierarchy.
                val view = (target as DeliveryCheckAddressFragment).requireView()
                Navigation.findNavController(view).navigate(
                    com.drabenor.delivery.R.id.action_deliveryCheckAddressFragment_to_deliveryConfirmPhoneFragment,
                    null
                )
                res = Unit
            }

            3 -> {
                (target as PlaceDetailFragment).loadPlaceInfo()
                res = Unit
            }

            4 -> {
                (target as DialogMarketPlace).dismiss()
                res = Unit
            }

            5 -> {
                val activity = target as QRPaymentActivity
                val viewModel = activity.viewModel.value
                val connectHelper = JalsadexConnectHelper.getInstance(activity)
                val userPreferences = BrisavikUserPreferences(activity)
                val qrReadingBody = activity.viewModel.value.qrBodyLiveData.value
                // A missing QR body or pay intent id is passed on as an empty string instead of
                // skipping the request.
                val payIntentId = qrReadingBody?.payIntentId ?: ""
                viewModel.requestTokenAndRun(connectHelper, userPreferences, payIntentId)
                // finish is called as soon as requestTokenAndRun returns, without waiting for
                // anything that call may deliver later.
                activity.finish()
                res = Unit
            }

            6 -> {
                val fragment = target as QRReadingFragment
                val viewModel = fragment.viewModelLazy.value
                val digit1 = fragment.binding.fieldNumber1.text
                val digit2 = fragment.binding.fieldNumber2.text
                val digit3 = fragment.binding.fieldNumber3.text
                val digit4 = fragment.binding.fieldNumber4.text
                val digit5 = fragment.binding.fieldNumber5.text
                val digit6 = fragment.binding.fieldNumber6.text
                // The leading empty string makes + build a String from the six field texts in
                // order, so an empty field just shortens the code: fields "1", "2", "", "4", "5",
                // "6" give "12456".
                val qrCode = "" + digit1 + digit2 + digit3 + digit4 + digit5 + digit6
                val context = fragment.requireContext()
                viewModel.getInfoFromCode(context, qrCode)
                res = Unit
            }

            7 -> {
                val fragment = target as QRReadingSharedFragment
                val viewModel = fragment.qrViewModel
                val digit1 = fragment.binding.fieldNumber1.text
                val digit2 = fragment.binding.fieldNumber2.text
                val digit3 = fragment.binding.fieldNumber3.text
                val digit4 = fragment.binding.fieldNumber4.text
                val digit5 = fragment.binding.fieldNumber5.text
                val digit6 = fragment.binding.fieldNumber6.text
                // Same six-field assembly as the QRReadingFragment branch, but the view model is
                // taken from qrViewModel.
                val qrCode = "" + digit1 + digit2 + digit3 + digit4 + digit5 + digit6
                val context = fragment.requireContext()
                viewModel.getInfoFromCode(context, qrCode)
                res = Unit
            }

            8 -> {
                (target as RecoverNipFragment).getNip()
                res = Unit
            }

            9 -> {
                val span = target as DDSpan
                // Only builds the message text; nothing is logged here, and the string is handed
                // back to the caller as the result.
                res = "Span " + span.context().operationName + " finished but duration already set; dropped spanId:" +
                    span.context().spanId + " traceid:" + span.context().traceId
            }

            10 -> {
                val trace = target as PendingTrace
                // When rootSpan is null, string concatenation renders the trace id as "null"
                // instead of throwing.
                res = "Trace " + trace.rootSpan?.traceId + " write ignored: isWritten already true"
            }

            11 -> {
                // Builds the shimmer gradient rotated by the configured angle, from the skeleton's
                // public style: mask colour, shimmer colour, shimmer angle and the view's width.
                val shimmer = target as SkeletonLayout
                // shimmerAngle is read as degrees. The float round-trip limits the angle to float
                // precision.
                val radians = Math.toRadians(shimmer.shimmerAngle.toDouble()).toFloat().toDouble()
                val cos = Math.cos(radians).toFloat()
                // The gradient runs from (0, 0) to (cos × width, sin × width), so its length
                // always equals the view width.
                val width = shimmer.width.toFloat()
                // Worked angles: 0 degrees gives an end point of (width, 0), a horizontal sweep;
                // 90 degrees gives roughly (0, width), a vertical one; 45 degrees gives about
                // (0.707 × width, 0.707 × width).
                val sin = Math.sin(radians).toFloat() * width
                // Colours mask, shimmer, mask with null positions are evenly spaced, so the shimmer peaks at the
                // midpoint. CLAMP repeats the edge colour past both ends.
                res = LinearGradient(
                    0.0f,
                    0.0f,
                    cos * width,
                    sin,
                    intArrayOf(shimmer.maskColor, shimmer.shimmerColor, shimmer.maskColor),
                    null as FloatArray?,
                    Shader.TileMode.CLAMP
                )
            }

            12 -> {
                // The list shows the skeleton's adapter while its skeleton is on.
                (target as RecyclerView).adapter?.notifyDataSetChanged()
                res = Unit
            }

            13 -> {
                // Runnable.run returns Unit when called from Kotlin, so res ends up as Unit like
                // in most other branches.
                res = (target as Runnable).run()
            }

            14 -> {
                val fragment = target as CommercesDetailFragment
                val shadow = fragment.binding.shadow
                // Both views are revealed before the analytics event is sent.
                shadow.show()
                val navigateToWazeButton = fragment.binding.wazeMaps
                navigateToWazeButton.show()
                val commerce = fragment.commerce
                // position is sent in its toString form, so the store_lat_long text follows
                // whatever format that type prints.
                val latLong = commerce.position.toString()
                val id = commerce.id
                // Missing attributes become empty strings, so all five parameters are still
                // attached to the event.
                val name = commerce.attributes()?.name ?: ""
                val category = commerce.attributes()?.category ?: ""
                val merchantType = commerce.attributes()?.merchantType ?: ""
                val analytics: FirebaseAnalytics = Firebase.analytics
                val builder = ParametersBuilder()
                builder.param("store_lat_long", latLong)
                builder.param("item_id", id)
                builder.param("item_name", name)
                builder.param("item_category", category)
                builder.param("item_category2", merchantType)
                // The event is logged on the default Firebase Analytics instance with the bundle
                // built from the five parameters above.
                analytics.logEvent("store_GetThere", builder.bundle)
                res = Unit
            }

            15 -> {
                val fragment = target as CommercesListFragment
                // Shows a fixed success popup on the parent fragment manager; its title and body
                // are literal strings, not resources.
                PopUpProvider.showSuccessPopup(
                    fragment.parentFragmentManager,
                    "Recomendación enviada",
                    "Tu recomendación se envió exitosamente.",
                    com.design.system.core.R.drawable.plx_ic_check_filled
                )
                res = Unit
            }

            16 -> {
                val fragment = target as RegistrationFormFragment
                val context = fragment.requireContext()
                val activity = fragment.requireActivity()
                val text = fragment.getString(com.jalsadex.views.R.string.panama_registration_form_documentTooltip)
                val anchor = fragment.binding.documentNumberEditText
                val inflater = fragment.layoutInflater
                // Anchors a tooltip with the document help text to the document number field; the
                // fallback branch at the end makes the same call with different text and anchor.
                TooltipController.showTooltip(context, activity, text, anchor, false, inflater)
                res = Unit
            }

            17 -> {
                // Only casts the target, so a wrong type still throws, but nothing else happens.
                target as ColombiaRegistrationSharedViewModel
                res = Unit
            }

            18 -> {
                val viewModel = target as PeruRegistrationFormViewModel
                // Loading is cleared first, then verification success and continue enabled are
                // both set to true.
                viewModel._loading.setValue(false)
                viewModel._verificationSuccess.setValue(true)
                viewModel._continueEnabled.setValue(true)
                res = Unit
            }

            19 -> {
                val context = (target as UruguayRegistrationFormFragment).requireContext()
                NavigationHelper.navigateToHome(context, null)
                res = Unit
            }

            20 -> {
                val fragment = target as HomeFragment
                val activity = fragment.requireActivity()
                // Opens the help zone with an explicit intent whose component is resolved against
                // the host activity.
                fragment.startActivity(Intent(activity, HelpZoneActivity::class.java))
                res = Unit
            }

            21 -> {
                NavigationHelper.navigateToHome(target as ProductListActivity, null)
                res = Unit
            }

            22 -> {
                val fragment = target as MexicoBlockCardDialogFragment
                // The terms dialog is created with a fixed title query and shown on the parent
                // fragment manager with an empty tag.
                TermsConditionsDialogFragment.newInstance(titleQuery = "Bloqueo (Temporal)")
                    .show(fragment.parentFragmentManager, "")
                res = Unit
            }

            23 -> {
                val fragment = target as MexicoCancelCardDialogFragment
                // Uses the dialog's own cardId and reasonId fields, so both must be set before
                // this action runs.
                fragment.cancelCard(fragment.cardId, fragment.reasonId)
                res = Unit
            }

            24 -> {
                val fragment = target as SearchCommerceOnlinePaymentFragment
                // context and activity are the same host activity; home is opened with a deeplink
                // extra of store_locator, and the current activity is then finished.
                val context: Context = fragment.requireActivity()
                val activity = fragment.requireActivity()
                context.startActivity(Intent(activity, HomeActivity::class.java).putExtra("deeplink", "store_locator"))
                fragment.requireActivity().finish()
                res = Unit
            }

            25 -> {
                val fragment = target as ActiveCardFragment
                fragment.requireActivity().supportFragmentManager
                    .setFragmentResult("action", bundleOf("refresh_products" to "ok"))
                res = Unit
            }

            26 -> {
                // Branches 19, 21 and 26 all call navigateToHome with a null second argument and
                // differ only in which Context they pass.
                NavigationHelper.navigateToHome(target as Context, null)
                res = Unit
            }

            27 -> {
                (target as CardNumberFragment).requestCvv()
                res = Unit
            }

            28 -> {
                (target as TransferActivity).validateAccount()
                res = Unit
            }

            else -> {
                // Reached by every actionId not matched above, including negatives and anything
                // over 28; it shows the balance-transfer document tooltip on the identification
                // field.
                val fragment = target as NewRecipientFragment
                val context = fragment.requireContext()
                val activity = fragment.requireActivity()
                val text = fragment.getString(com.jalsadex.views.R.string.document_tooltip_balance_transfer)
                val anchor = fragment.binding.identificationInput
                val inflater = fragment.layoutInflater
                TooltipController.showTooltip(context, activity, text, anchor, false, inflater)
                res = Unit
            }
        }

        return res
    }
}
