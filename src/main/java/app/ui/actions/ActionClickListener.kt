/*
 * Routes clicks from many screens through one View.OnClickListener: onClick switches on actionType
 * and casts viewClicked and others to the types that branch expects. Each creator must pair the
 * code with matching argument types, or the cast throws ClassCastException at click time. Branches
 * forward the click to a callback held by one argument, navigate, update preferences, adapters or
 * view models, or log analytics events. The listener keeps no state beyond its three constructor
 * values. Codes with no branch fall through to a balloon click callback.
 */
package app.ui.actions

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.drabenor.delivery.R
import com.drabenor.delivery.adapters.orders.OrdersAdapter
import com.drabenor.delivery.fragments.address.enter_location.DeliveryMapFragment
import com.drabenor.delivery.market_place.adapters.DialogMarketPlace
import com.drabenor.delivery.market_place.adapters.MarketPlaceAdapter
import com.drabenor.delivery.market_place.fragments.MarketPlaceListFragment
import com.drabenor.qrpayment.fragments.QRPaymentVoucherFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.Selected
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.koin.SdkKoinContext
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.Language
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.VerificationErrorAction
import com.bravirex.sdk_components.feature.document.adapter.country.ItemPickAdapter
import com.bravirex.sdk_components.feature.document.adapter.country.ItemWrapper
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.document.fragment.CpfEntryFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentUploadFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectDocumentFragment
import com.bravirex.sdk_components.feature.esign.SignDocFragment
import com.bravirex.sdk_components.feature.prefetch.DataPrefetchFragment
import com.bravirex.sdk_components.feature.start_verification.LanguageAdapter
import com.bravirex.sdk_components.feature.start_verification.LanguageSelectFragment
import com.bravirex.sdk_components.feature.videokyc.fragment.RationaleFragment
import com.bravirex.sdk_components.feature.videokyc.VideoKYCRationaleFragmentViewModel
import com.bravirex.sdk_components.widget.liveness.RecordButton
import com.lansano.otpublishers.headless.Internal.syncnotif.b_2
import com.lansano.otpublishers.headless.UI.DataModels.i
import com.lansano.otpublishers.headless.UI.UIProperty.r_2
import com.lansano.otpublishers.headless.UI.adapter.c_2
import com.lansano.otpublishers.headless.UI.adapter.l_2
import com.lansano.otpublishers.headless.UI.adapter.n_2
import com.lansano.otpublishers.headless.UI.adapter.s_2
import com.lansano.otpublishers.headless.UI.adapter.t_2
import com.lansano.otpublishers.headless.UI.fragment.o_2
import com.lansano.otpublishers.headless.databinding.f
import com.lansano.otpublishers.headless.databinding.h
import com.jalsadex.utils.formats.FormatHelper
import com.jalsadex.views.ConnectionView
import com.jalsadex.views.currency.Currency
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.OnBalloonClickListener
import com.brisavik.qrprovider.model.QRBody
import com.brisavik.repository.delivery.responses.address.LocationDelivery
import com.brisavik.repository.delivery.responses.orders.OrderListResponse
import com.brisavik.repository.isPanama
import com.brisavik.repository.marketplace.responses.MarketPlaceResponse
import com.brisavik.repository.preferences.BrisavikUserPreferences
import org.json.JSONObject
import java.util.Locale

/**
 * Shared click listener: [actionType] selects the action, [viewClicked] and [others] are its arguments.
 */
class ActionClickListener (

    val actionType: Int,
    val viewClicked: Any?,
    val others: Any?
    ) : View.OnClickListener {

    /**
     * Only branches 6 and 25 to 27 and the fallback use v; the fallback dereferences it with !!,
     * so a null v there throws.
     */
    override fun onClick(v: View?) {

        when (actionType) {
            // Publishes the clicked order by assigning it to the adapter's orderClicks value, so
            // the click is handled wherever that holder is observed.
            0 -> {
                (viewClicked as OrdersAdapter)
                    .orderClicks.value = (others as OrderListResponse.Data)

            }
            1 -> {
                // The camera target is the current centre of the map, so the saved location is
                // that centre and not a tapped point.
                val latLng = ((viewClicked as GoogleMap)).cameraPosition.target
                (others as DeliveryMapFragment).apply {
                    // The zoom is stored with the coordinates, and the preference write finishes
                    // before navigation to the delivery home destination starts.
                    BrisavikUserPreferences(requireContext()).setLocation(LocationDelivery(latLng.latitude, latLng.longitude, (viewClicked).cameraPosition.zoom))
                    findNavController().navigate(R.id.deliveryHomeFragment, null)
                }
            }
            2 -> {
                // The button may be null: the show call is then skipped, but the analytics event
                // below is still logged with an empty action and name.
                val buttonAction = (viewClicked as MarketPlaceResponse.Entry.Botones.Button?)

                val dialog = others as DialogMarketPlace

                if (buttonAction != null) {
                    buttonAction.button_action?.let {
                        // The trailing lambda launches chooserResult with the button URL, or with
                        // an empty string when url is null.
                        DialogMarketPlace.show(
                            it,
                            dialog,
                            buttonAction.url ?: "",
                            dialog.entry
                        ) { dialog.chooserResult.launch(buttonAction.url ?: "") }
                    }
                }

                val title = dialog.entry.title ?: ""

                val action = buttonAction?.button_action ?: ""

                val nombre_boton = buttonAction?.button_name ?: ""

                // Every parameter is made non-null: a null title, position, priority, name or
                // action is logged as an empty string, not left out.
                Firebase.analytics.logEvent(
                    "click_action_button_external_service",
                    bundleOf(
                        "external_service_name" to title,
                        "external_service_gridPosition" to (dialog.entry.position?.toString() ?: ""),
                        "external_service_priority" to (dialog.entry.priority ?: ""),
                        "action_button_name" to nombre_boton,
                        "action_button_action" to action
                    )
                )
            }


            // The entry is handled first, and then its view is logged with 1 as the first
            // argument.
            4 -> {
                (viewClicked as MarketPlaceListFragment).handleEntryClick(others as MarketPlaceResponse.Entry)
                MarketPlaceListFragment.logExternalServiceView(1, others as MarketPlaceResponse.Entry)
            }

            // onItemClick is nullable; when no callback is set, the click does nothing.
            3 -> {
                (viewClicked as MarketPlaceAdapter).onItemClick?.invoke(others as MarketPlaceResponse.Entry)
            }

            5 -> {
                val fragment = viewClicked as QRPaymentVoucherFragment
                // isPanama() picks the sharing-voucher action: the Panama action when it is true,
                // the Chile action otherwise.
                val destination = if (isPanama())
                    com.drabenor.qrpayment.R.id.action_QRPaymentVoucher_to_sharingVoucherFragment_panama
                else
                    com.drabenor.qrpayment.R.id.action_QRPaymentVoucher_to_sharingVoucherFragment_chile
                // The amount is formatted as USD in Locale.US, and then every comma becomes a dot,
                // so a formatted "1,250" is passed as "1.250". A null amount is formatted as 0.0.
                // FROM_VOUCHER is null if the fragment has no activity or the card-title extra is
                // absent.
                fragment.findNavController()
                    .navigate(
                        destination,
                        bundleOf(
                            "AMOUNT_VOUCHER" to Currency.formatCurrency(
                                fragment.amount?.toDouble() ?: 0.0,
                                "usd",
                                0L,
                                Locale.US
                            )
                                .replace(",", "."),
                            "FOR_VOUCHER" to (others as QRBody).merchantName,
                            "DATE_VOUCHER" to FormatHelper.getCurrentDateTime(),
                            "ID_VOUCHER" to fragment.lastAuthId,
                            "FROM_VOUCHER" to fragment.activity?.intent?.getStringExtra("card-title")
                        )
                    )
            }

            // The wrapped listener runs with the same view first, and the snackbar is dismissed
            // afterwards.
            6 -> {
                (others as View.OnClickListener).onClick(v)
                (viewClicked as Snackbar).dismiss()
            }

            7 ->{
                (viewClicked as ItemWrapper<Any>).apply {
                    // When wrappedItem is null, the adapter's itemClickListener is not called.
                    wrappedItem?.also {
                        (others as ItemPickAdapter<Any>).itemClickListener.invoke(it)
                    }
                }
            }

            8 -> {
                val fragment = others as DocumentHintFragment
                (viewClicked as AlertDialog).cancel()
                val docSkipVm = fragment.docSkipVm
                val stepId = fragment.docPage.document.id
                docSkipVm.skip(fragment.group, stepId)
            }

            9 -> {
                val fragment = others as CpfEntryFragment
                (viewClicked as AlertDialog).cancel()
                // After the dialog is cancelled, the fragment navigates to document upload for the
                // same page step and keeps its showFrames setting.
                fragment.navigation.navigate(
                    DocumentUploadFragment.createDestination(
                        fragment.docPageStep,
                        fragment.showFrames
                    )
                )
            }

            10 -> {
                val fragment = viewClicked as SelectDocumentFragment
                val list = others as List<*>

                // The picker opens only when the fragment has an activity and the list has at
                // least one entry. Checking the activity first keeps requireContext from being
                // called on a detached fragment, where it would throw.
                if (fragment.activity != null && list.isNotEmpty()) {
                    val selectCountryLabel =
                        fragment.requireContext().getString(com.bravirex.metamap_sdk.R.string.metamap_label_select_country)
                    fragment.navigation.onCountryPickerClick(selectCountryLabel)
                }
            }

            11 -> {
                val fragment = viewClicked as SignDocFragment
                trackEvent(UserActionEvent(Clicked(), fragment.screenName, "signButton"))
                // Logs the sign click first, then passes the document index and the current text
                // of the edit field to accept.
                fragment.eSignViewModel.accept(fragment.docIndex, (others as AppCompatEditText).text.toString())
            }

            12 -> {
                (viewClicked as Country).let {
                    // The country code is logged as the selected value before the callback passed
                    // in as others receives the country.
                    val countryCode = it.code
                    trackEvent(
                        UserActionEvent(
                            Selected(countryCode), "phoneInput", "phoneCodeSelector"
                        )
                    )
                    (others as (Country) -> Unit).invoke(it)
                }
            }

            13 -> {

                val it = viewClicked as MediaVerificationError
                val dataPrefetchFragment = others as DataPrefetchFragment
                // CLOSE finishes the whole activity; any other action restarts the prefetch with
                // the URLs used before.
                if (it.action == VerificationErrorAction.CLOSE) {
                    dataPrefetchFragment.requireActivity().finish()
                } else {
                    dataPrefetchFragment.dataPrefetchVm.restartWithPreviousUrls()
                }
            }

            14 -> {
                (viewClicked as Language).apply {
                    val languageCode = code
                    trackEvent(
                        UserActionEvent(
                            Selected(languageCode), "languageSelect",
                            "languageSelector"
                        )
                    )
                    (others as LanguageAdapter).apply {
                        // The adapter stores the chosen code, and every row is redrawn, because
                        // the row that was selected before must change as well.
                        selectedLanguage = languageCode
                        notifyDataSetChanged()
                    }
                }
            }

            15 -> {
                // This is the code that branch 14 stored on the adapter.
                val languageCode = ((viewClicked as LanguageAdapter).selectedLanguage)
                val screenName = (others as LanguageSelectFragment).screenName
                trackEvent(UserActionEvent(Clicked(), screenName, "startButton"))
                val context = (others as LanguageSelectFragment).requireActivity()
                // Order matters: the locale is updated first, then the fragment is popped, then
                // the verification scope is closed, and the activity is recreated last.
                LocaleManager.updateLocale(context, languageCode)
                (others 
                    as LanguageSelectFragment).navigation.popBackStack()
                val scope = (others 
                    as LanguageSelectFragment).verificationActivityScope
                // The verification scope is closed only while the SDK's Koin context exists
                if (SdkKoinContext.koinApplication != null) {
                    // The closed check keeps an already closed scope from being closed a second
                    // time.
                    if (!scope.scope.closed) {
                        scope.scope.close()
                    }
                }
                (others as LanguageSelectFragment).requireActivity().recreate()
            }

            16 -> {
                (viewClicked as RationaleFragment).run {
                    // Replaces the view model's current state with the state passed as others.
                    viewModel.mutableState.value = others as VideoKYCRationaleFragmentViewModel.State
                }
            }

            17 -> {
                (viewClicked as RecordButton).run {
                    // The callback runs only while the button reports that it is held; a click at
                    // any other time is ignored.
                    if (isHolding) {
                        (others as () -> Unit).invoke()
                    }
                }
            }
            18 -> {
                ((viewClicked as com.lansano.otpublishers.headless.Internal.syncnotif.a_2).run {
                    (others as Snackbar).dismiss()
                    // The snackbar is dismissed first, then a is set to true; if a is already
                    // true, it is left as is.
                    if (!a) {
                        a = true
                    }
                })
            }

            19 -> {
                ((viewClicked as b_2).run {
                    (others as Snackbar).dismiss()
                    // Same steps as branch 18, for a different receiver type.
                    if (!a) {
                        a = true
                    }
                })
            }

            20 -> (viewClicked as c_2).run {
                // A new fragment instance is built on each click, with a fixed tag string
                // argument, fields copied from the receiver, and the JSON object from others.
                with(com.lansano.otpublishers.headless.UI.fragment.e_2()) {
                    arguments = Bundle().apply {
                        putString("string", "OT_IAB_ILLUSTRATION_DETAILS_TAG")
                    }
                    l = this@run.a
                    p = others as JSONObject
                    g = this@run.h
                    if (!isAdded) {
                        // The fragment manager comes from the receiver's i_2 cast to
                        // FragmentActivity, so the cast throws if i_2 is any other type.
                        val fragmentTransaction =
                            (this@run.i_2 as FragmentActivity).supportFragmentManager
                                .beginTransaction()
                        fragmentTransaction.remove(this)
                        // The transaction removes this instance and then shows it under the same
                        // fixed tag.
                        show(fragmentTransaction, "OT_IAB_ILLUSTRATION_DETAILS_TAG")
                    }
                }
            }

            21 ->{
                val options = (viewClicked as l_2)
                val optionHolder = (others as l_2.a_2)

                options.apply {
                    // Keeps only one option checked: the view checked before is unchecked, the
                    // clicked holder's view is checked, and d_2 remembers it for the next click.
                    // On the first click d_2 is null, so nothing is unchecked.
                    d_2?.isChecked = false
                    optionHolder.b.isChecked = true
                    d_2 = optionHolder.b
                }
            }

            // Branches 22 to 24 pass the a value of the item in others to the callback stored on
            // the clicked holder.
            22 ->{
                (viewClicked as n_2.a_2).e.invoke((others as i).a)
            }

            23 ->{
                (viewClicked as s_2.a_2).f.invoke((others as i).a)
            }

            24 ->{
                (viewClicked as t_2.a_2).e.invoke((others as i).a)
            }

            // Branches 25 to 27 pass the receiver, the argument and the clicked view to the a
            // function called on the receiver's type.
            25 -> com.lansano.otpublishers.headless.UI.fragment.b_2.a(viewClicked as com.lansano.otpublishers.headless.UI.fragment.b_2, others as r_2, v)
            26 -> com.lansano.otpublishers.headless.UI.fragment.i.a(viewClicked as com.lansano.otpublishers.headless.UI.fragment.i, others as f, v)
            27 -> o_2.a(viewClicked as o_2, others as h, v)

            28 ->{
                (viewClicked as ConnectionView).apply {
                    // The dialog is dismissed and the optional callback runs only when a
                    // connection is present; otherwise the click does nothing. A null callback is
                    // skipped.
                    if (isConnected()) {
                        dialog.dismiss()
                        (others as (() -> Unit)?)?.invoke()
                    }
                }
            }

            else -> {
                // Any actionType not matched above lands here and needs an OnBalloonClickListener.
                (viewClicked as OnBalloonClickListener).onBalloonClick(v!!)
            }

        }

    }
}
