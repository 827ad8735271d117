/*
 * Routes many unrelated callbacks through one Function1 class: the integer kind picks a branch,
 * and each branch casts the captured owner, payload and incoming value to the types it needs.
 * Branches update fragments, view models and LiveData events, show dialogs, navigate, or pass work
 * on to repositories and helpers. A wrong pairing of kind and captured objects only shows up as a
 * ClassCastException when invoke runs. Most branches return Unit. Kind 19 returns the updated
 * product item, and kind 24 returns a Boolean keep-or-drop decision. The only state kept between
 * calls is whatever the captured Ref objects, events and handlers hold.
 */
package com.drabenor.delivery.fragments.favorites

import android.app.Dialog
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.drabenor.delivery.fragments.main.DeliveryHomeFragment
import com.drabenor.delivery.utils.SingleLiveEvent
import com.drabenor.delivery.viewmodels.order.MyOrderViewModel
import com.drabenor.qrpayment.fragments.QRReadingFragment
import com.drabenor.qrpayment.fragments.shared.QRReadingSharedFragment
import com.drabenor.qrpayment.fragments.shared.QRReadingSharedFragment.Companion.requestTokenAndProcess
import com.drabenor.qrpayment.provider.QrPaymentErrorScreensProvider
import com.drabenor.qrpayment.utils.QrStatus
import com.drabenor.qrpayment.viewModels.QRPaymentViewModel
import com.design.system.components.button.PLXButtonStyle
import com.design.system.components.input.PLXInputStyle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.jalsadex.qrcodegenerator.data.dto.request.qrData.QrData
import com.jalsadex.utils.formats.formatUsdAmount
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.robertlevonyan.views.chip.Chip
import com.brisavik.balancetransfer.BalanceTransferViewModel
import com.brisavik.balancetransfer.confirmTransference.ConfirmTransferenceClickListener
import com.brisavik.balancetransfer.confirmTransference.ConfirmTransferenceFragment
import com.brisavik.balancetransfer.shareReceipt.ShareReceiptFragment
import com.brisavik.commerces.data.repository.LocationManagerRepositoryImp
import com.brisavik.commerces.domain.data.LatLng
import com.brisavik.commerces.domain.repository.LocationCallback
import com.brisavik.consumers.analytics.events.ConfigureEventRegistration
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.consumers.auth.ui.RegistrationFormClickListener
import com.brisavik.consumers.auth.ui.RegistrationFormFragment
import com.brisavik.consumers.auth.viewmodel.RegistrationSharedViewModel
import com.brisavik.home.fragments.HomeFragment
import com.brisavik.home.model.HomeCarouselItem
import com.brisavik.products.fragments.ProductsFragment
import com.brisavik.products.fragments.chile.cards.ActiveJunaEBCardFragment
import com.brisavik.products.fragments.chile.online_payment.FormPaymentOnlinePaymentFragment
import com.brisavik.products.fragments.mexico.cards.OnlinePaymentSearchCommerceState
import com.brisavik.products.fragments.mexico.cards.OnlinePaymentState
import com.brisavik.products.model.ProductItem
import com.brisavik.products.model.ProductViewState
import com.brisavik.products.viewmodel.modelState.ProductActionState
import com.brisavik.promotions.ui.PromotionDetailFragment
import com.brisavik.promotions.ui.PromotionsFragment
import com.brisavik.qrprovider.model.QRBody
import com.brisavik.repository.contentStack.Products.data.model.responses.ProductActionsResponse
import com.brisavik.repository.contentStack.Products.data.model.responses.ProductsTypeResponse
import com.brisavik.repository.delivery.responses.order.ReOrderResponse
import com.brisavik.repository.delivery.responses.placedetail.Place
import com.brisavik.repository.generalSettings.responses.HomeEntry
import com.brisavik.repository.isCountryValid
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.products.LocaleApp
import com.brisavik.repository.products.model.responses.BalanceResponse
import com.brisavik.repository.utils.formatDate
import com.brisavik.transactions.model.FilterTransaction
import com.brisavik.transactions.ui.fragments.TransactionsChartFragment
import com.brisavik.transactions.ui.fragments.TransactionsFilterFragment
import com.brisavik.transactions.ui.fragments.TransactionsHubFragment
import com.brisavik.transactions.viewmodel.TransactionsSharedViewModel
import com.brisavik.uiComponents.customViews.form.MonthPicker
import com.brisavik.uiComponents.modals.dialogs.FullSizeErrorDialogFragment
import com.brisavik.uiComponents.modals.dialogs.NoAuthDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Shared callback whose behaviour is selected by [kind]; [owner] and [payload] are the values
 * captured by the selected callback.
 */
class SwitchingCallback(val kind: Int, val owner: Any?, val payload: Any?) : Function1<Any?, Any?> {
    /**
     * Casts are checked when the branch runs, not when the callback is built. Any kind outside 0
     * to 24, including a negative one, falls to the last branch and is treated as a Handler and
     * Runnable pair.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
        // Confirmation result for opening a favorite place: only true clears the current cart, and
        // it does so before openPlace, so the place starts with an empty cart.
        0 -> {
            val owner = owner as FavoritesFragment
            val payload = payload as Place
            val value = value as Boolean
            if (value) {
                owner.cartViewModel.cartManager.clearCart()
                owner.openPlace(payload, true)
            }
            Unit
        }
        // Receives the loaded place list on the home screen. The shared BooleanRef makes the
        // scroll-to-top happen once across repeated deliveries.
        1 -> {
            val owner = owner as DeliveryHomeFragment
            val payload = payload as Ref.BooleanRef
            val value = value as List<Place>
            owner.binding.progressBar.hide()
            // An empty list removes both closed-places adapters from the concat adapter, leaving
            // only the opened list, which is then given the empty list.
            if (value.isEmpty()) {
                owner.concatAdapter.removeAdapter(owner.closedResultAdapter)
                owner.concatAdapter.removeAdapter(owner.closedListAdapter)
            }
            owner.openedListAdapter.updatePlaces(value, false)
            if (!payload.element) {
                // Waits 2000 ms so the list has laid out the new places before it scrolls. The
                // flag is set right away, so a second delivery inside that window does not
                // schedule a second scroll.
                Handler(Looper.myLooper()!!)
                    .postDelayed({ owner.binding.placesList.scrollToPosition(0) }, 2000L)
                payload.element = true
            }
            Unit
        }
        // Same confirmation pattern as kind 0, but for the home screen: true clears the cart, then
        // selects the place. False does nothing.
        2 -> {
            val owner = owner as DeliveryHomeFragment
            val payload = payload as Place
            val value = value as Boolean
            if (value) {
                owner.cartViewModel.cartManager.clearCart()
                owner.selectPlace(payload, true)
            }
            Unit
        }
        // Observer wrapper for a single-shot event. compareAndSet clears the pending flag
        // atomically, so of several observers only the first call after the flag was raised gets
        // the value.
        3 -> {
            val owner = owner as SingleLiveEvent<*>
            val payload = payload as Observer<Any?>
            if (owner.hasPending.compareAndSet(true, false))
                payload.onChanged(value)
            Unit
        }
        // True forwards the reorder response, which may be null, as a message event. Any false
        // result raises the no-items event instead.
        4 -> {
            val owner = owner as MyOrderViewModel
            val payload = payload as ReOrderResponse?
            val value = value as Boolean
            if (value) owner.messageEvent.setValue(payload)
            else owner.noItemsEvent.setValue(true)
            Unit
        }
        // Handles a QR info error: it first asks the view model to request a token for the stored
        // pay-intent id, then shows the error dialog built from the status's title and reason
        // resources.
        5 -> {
            val owner = owner as QRPaymentViewModel
            val payload = payload as QRReadingFragment
            val value = value as QrStatus.QrInfoError
            // Both the helper and the preferences are built from the reading fragment's context,
            // so this branch needs that fragment to be attached.
            val helper = JalsadexConnectHelper.getInstance(payload.requireContext())
            owner.requestTokenAndRun(
                helper,
                BrisavikUserPreferences(payload.requireContext()),
                owner.infoErrorPayIntentId
            )
            QrPaymentErrorScreensProvider.showErrorDialog(
                value.titleMessageResource,
                value.reasonMessageResource,
                payload.requireActivity(),
                null,
                false
            )
            Unit
        }
        // Passes the scanned string straight to the shared fragment's token-then-process flow.
        6 -> {
            val owner = owner as QRReadingSharedFragment
            val payload = payload as String
            owner.requestTokenAndProcess(payload)
            Unit
        }
        // Turns parsed QR data into a QRBody for the captured consumer. A value that is not QrData
        // is silently ignored.
        7 -> {
            val payload = payload as (QRBody) -> Unit
            if (value is QrData) {
                // Nullable fields passed through toString become the literal text "null" when
                // missing, while city, branch code and pay-intent id stay null. A missing
                // requested amount becomes 0.0.
                payload.invoke(
                    QRBody(
                        city = value.partnerReference?.merchantCity,
                        country = value.transactionDetails?.country.toString(),
                        currency = value.transactionDetails?.currency.toString(),
                        fee = value.transactionDetails?.convenienceFeeFixed.toString(),
                        merchantBranchCode = value.partnerReference?.merchantBranchCode,
                        merchantId = value.qrCodeReference?.merchantId.toString(),
                        merchantName = value.partnerReference?.merchantName.toString(),
                        merchantUserId = value.partnerReference?.merchantUserId.toString(),
                        nationalIdentifier = value.partnerReference?.nationalIdentifier.toString(),
                        payIntentId = value.transactionDetails?.payIntentId,
                        transactionValue = value.transactionDetails?.requestedAmount ?: 0.0
                    )
                )
            }
            Unit
        }
        // Shows the no-auth dialog on the activity's fragment manager with an empty tag, handing
        // it the captured action to run.
        8 -> {
            val owner = owner as AppCompatActivity
            val payload = payload as () -> Unit
            NoAuthDialogFragment.newInstance(payload)
                .show(owner.supportFragmentManager, "")
            Unit
        }
        // Same single-delivery guard as kind 3, applied to the other SingleLiveEvent class and its
        // pending flag.
        9 -> {
            val owner = owner as com.jalsadex.utils.liveData.SingleLiveEvent<*>
            val payload = payload as Observer<Any?>
            if (owner.pending.compareAndSet(true, false)) {
                payload.onChanged(value)
            }
            Unit
        }
        // Fills the confirmation screen from the transfer state. The payload is the account number
        // text, and the email is read from stored preferences rather than from the state.
        10 -> {
            val owner = owner as ConfirmTransferenceFragment
            val payload = payload as String?
            val value = value as BalanceTransferViewModel.State
            owner.binding.apply {
                amountValue.text = value.amountToSend.formatUsdAmount()
                // The date stays null when the response or its time is missing. Otherwise it is
                // formatted as day, Spanish "de", month name, "de", year.
                dateValue.text = value.response?.timeTransference?.let { formatDate(it, "dd 'de' MMMM 'de' yyyy") }
                emailValue.text = BrisavikUserPreferences(owner.requireContext()).getUserEmail()
                svAccountNumberContent.text = payload
                beneficiaryNameValue.text = value.beneficiaryView?.name
            }
            // Both buttons reuse one listener class, told apart by index: 0 for sharing the
            // receipt and 1 for accepting.
            owner.binding.actionShareReceipt.setOnClickListener(
                ConfirmTransferenceClickListener(
                    owner,
                    0
                )
            )
            owner.binding.actionAccept.setOnClickListener(
                ConfirmTransferenceClickListener(
                    owner,
                    1
                )
            )
            Unit
        }
        // Fills the shareable receipt from the same transfer state. Its date pattern also adds the
        // hour and minute after "a las", and the payload is shown as the reference number.
        11 -> {
            val owner = owner as ShareReceiptFragment
            val payload = payload as String?
            val value = value as BalanceTransferViewModel.State
            owner.binding.apply {
                amount.text = value.amountToSend.formatUsdAmount()
                date.text = value.response?.timeTransference?.let { formatDate(it, "dd 'de' MMMM 'de' yyyy 'a las' HH:mm") }
                numberReference.text = payload
                name.text = value.beneficiaryView?.name
            }
            Unit
        }
        // A located result is reduced to a LatLng for the callback. With no location, the
        // repository first shows its disabled-location dialog and then loads a default location
        // for the same callback.
        12 -> {
            val owner = owner as LocationCallback
            val payload = payload as LocationManagerRepositoryImp
            val value = value as Location?
            if (value != null) {
                owner.onLocationFound(LatLng(value.latitude, value.longitude))
            } else {
                payload.showLocationDisabledDialog(owner)
                payload.loadDefaultLocation(owner)
            }
            Unit
        }
        // Converts a connect failure into the callback's error form: a code taken from the
        // throwable plus its message, which may be null.
        13 -> {
            val owner = owner as ConnectCallback
            val payload = payload as JalsadexConnectHelper
            val value = value as Throwable
            owner.onConnectError(
                JalsadexConnectHelper.extractErrorCode(value),
                value.message
            )
            Unit
        }
        // True means the user still needs updating: the action button is switched to listener mode
        // 1 and the user update runs, keyed by the stored surname value.
        14 -> {
            val owner = owner as RegistrationFormFragment
            val payload = payload as RegistrationSharedViewModel
            val value = value as Boolean
            when {
                value -> {
                    owner.binding.actionButton.setOnClickListener(RegistrationFormClickListener(owner, 1))
                    val helper = JalsadexConnectHelper.getInstance(owner.requireContext())
                    payload.executeUserUpdate(helper, owner.userPreferences.surname)
                }

                else -> {
                    // The false path reveals the form, loads product types for the app locale, and
                    // records the user as signed up in Firebase Analytics. The same stored value
                    // is used as the user id and as the item id.
                    owner.binding.root.show()
                    payload.fetchProductTypes(LocaleApp.getLocale(owner.requireContext()))
                    val userId = owner.userPreferences.surname
                    Firebase.analytics.setUserId(userId)
                    Firebase.analytics.setUserProperty("login_status", "logged in")
                    Firebase.analytics.logEvent(FirebaseAnalytics.Event.SIGN_UP) {
                        param(FirebaseAnalytics.Param.ITEM_ID, userId)
                        param("login_status", "logged in")
                    }
                    ConfigureEventRegistration.logLogout()
                }
            }
            Unit
        }
        // A null carousel list is ignored. Otherwise the carousel is redrawn with the entry's
        // default image url, which may be null, and the items.
        15 -> {
            val owner = owner as HomeFragment
            val payload = payload as HomeEntry
            val value = value as List<HomeCarouselItem>?
            if (value != null) {
                owner.updateCarousel(payload.home_carrousel_default?.url, value)
            }
            Unit
        }
        // Shows or hides a small loading dialog. The ObjectRef keeps the shown dialog so that a
        // later false call on the same ref can dismiss it.
        16 -> {
            val owner = owner as ProductsFragment
            val payload = payload as Ref.ObjectRef<Dialog?>
            val value = value as Boolean

            // The view and builder are created on every call, including the hide path, where they
            // go unused.
            val customAlertView =
                LayoutInflater
                    .from(owner.requireContext())
                    .inflate(com.brisavik.products.R.layout.alert_loading, null)

            val builder = AlertDialog
                .Builder(owner.requireContext())
            builder.setView(customAlertView)

            when {
                value -> {
                    // setLayout sizes the dialog window to 150 by 150 pixels. This must come after
                    // show(), because the window exists only once the dialog is shown.
                    payload.element = builder.show()
                    payload.element?.window?.setLayout(150, 150)
                }

                else -> {
                    // Dismissal is delayed by 4000 ms. If no dialog was stored, or the ref was
                    // cleared, the null-safe call makes this do nothing.
                    Handler(Looper.getMainLooper()).postDelayed({
                        payload.element?.dismiss()
                    }, 4000)
                }
            }
            Unit
        }
        // Sets the suspend or block label from the first action entry. The owner string picks the
        // source: anything but "B" or "T" uses the suspend card title.
        17 -> {
            val owner = owner as String?
            val payload = payload as ActiveJunaEBCardFragment
            val value = value as ProductActionState
            value.data?.let {
                // Assumes data holds at least one element and that the first one is a
                // ProductActionsResponse.Entry.
                val row = it[0] as ProductActionsResponse.Entry
                if (owner != "B" && owner != "T") {
                    payload.binding.suspendBlockTextView.text = row.suspend_card?.title
                } else {
                    // For "B" or "T", a missing block message leaves the earlier label text
                    // unchanged instead of clearing it.
                    if (row.block_message != null) {
                        payload.binding.suspendBlockTextView.text = row.block_message
                    }
                }
            }
            Unit
        }
        // Renders the online payment form state: loading locks the PIN and amount inputs and shows
        // the button's loading style, and any other state unlocks them.
        18 -> {
            val owner = owner as FormPaymentOnlinePaymentFragment
            val payload = payload as OnlinePaymentSearchCommerceState?
            val value = value as OnlinePaymentState

            with(owner.binding) {
                if (value.isLoading) {
                    button.style = PLXButtonStyle.PRIMARY_FILLED_LOADING
                    pin.style =
                        PLXInputStyle.DISABLED
                    amount.style = PLXInputStyle.DISABLED

                } else {
                    button.style = PLXButtonStyle.PRIMARY_FILLED_ENABLED
                    pin.style =
                        PLXInputStyle.ENABLED
                    amount.style = PLXInputStyle.ENABLED
                }
                val response = value.response
                if (response != null) {
                    val payment = response.payment
                    if (payment != null) {
                        // Navigation happens only when the response carries a payment. The
                        // captured commerce state, which may be null, goes along in the same
                        // bundle.
                        owner.findNavController().navigate(
                            com.brisavik.products.R.id.action_formPaymentOnlinePaymentFragment_to_resumeOnlinePaymentFragment,
                            bundleOf(
                                "payment" to payment,
                                "commerce" to payload
                            )
                        )
                    }
                }
                // An error shows a generic full-size dialog on the activity's fragment manager.
                // The error's own content is not shown.
                if (value.error != null) {
                    FullSizeErrorDialogFragment.newInstance(
                        message = owner.resources.getString(
                            com.jalsadex.views.R.string.something_seems_to_have_gone_wrong
                        )
                    )
                        .show(owner.requireActivity().supportFragmentManager, "TAG")
                }
                value.response?.message
            }
            Unit
        }
        // Copies a balance response into the product item and returns that item. A balance is
        // accepted only when the first wallet of the first account has a unique card id containing
        // the product id.
        19 -> {
            val owner = owner as ProductItem
            val value = value as BalanceResponse

            if (value.accountBalances.isNotEmpty()
                && value.accountBalances[0].walletBalanceList.isNotEmpty()
                && value.accountBalances[0].walletBalanceList.get(0).uniqueCardId
                    .contains(owner.id)
            ) {
                owner.apply {
                    amount = value.accountBalances[0].walletBalanceList.get(0).amount
                    currency = value.accountBalances[0].currency
                    exponent = value.accountBalances[0].exponent
                    dateBalance = value.accountBalances[0].walletBalanceList[0].balanceUpdateDate?.let {
                        try {
                            // The parser accepts one- or two-digit month and day and outputs
                            // zero-padded day/month/year. Text that fails to parse is kept as is,
                            // and a null parse result gives null.
                            val parser = SimpleDateFormat("yyyy-M-d'T'HH:mm:ss")
                            val formatter = SimpleDateFormat("dd/MM/yyyy")
                            parser.parse(it)?.let {
                                formatter.format(it)
                            }
                        } catch (e: Exception) {
                            it
                        }
                    }
                    // The wallet flag is only refreshed when the country check fails. Otherwise it
                    // keeps its previous value.
                    if (!isCountryValid()) {
                        wallet = value.accountBalances[0].walletBalanceList.isNotEmpty()
                    }
                    viewState = ProductViewState.Success
                    dataLoad = true
                }
            } else {
                // Failure clears the balance fields and marks an amount error. dateBalance and
                // dataLoad are left as they were.
                owner.apply {
                    viewState = ProductViewState.Error
                    amount = null
                    currency = null
                    exponent = null
                    wallet = null
                    errorAmount = true
                }
            }
            owner
        }
        // Opens promotion detail inside the promotions container. The bundle gets a copy of the
        // current product types as a serializable ArrayList.
        20 -> {
            val owner = owner as Bundle
            val payload = payload as PromotionsFragment

            val entries = payload.promotionsViewModel.productsTypeLiveData.value?.entries
            val items = ArrayList<ProductsTypeResponse.Entry>()
            if (entries != null) {
                // A failure while copying is only logged. Whatever was copied before it is still
                // passed on.
                try {
                    for (entry in entries) {
                        items.add(entry)
                    }
                } catch (e: Exception) {
                    Log.e("ListOperationsHelper", e.message ?: "")
                }
            }
            owner.putSerializable("productsType", items)
            val fragment = PromotionDetailFragment()
            fragment.arguments = owner
            // replace swaps out any detail fragment already in the container. The loading dialog
            // is hidden only after the commit is queued.
            payload.childFragmentManager.beginTransaction().also {
                it.replace(payload.binding.promotionsFragmentContainer.id, fragment, null)
                it.commit()
            }

            payload.loadingDialog.hide()
            Unit
        }
        // Rebuilds the chip row of the transactions chart from scratch, so chips never pile up
        // across deliveries.
        21 -> {
            val owner = owner as TransactionsChartFragment
            val payload = payload as TransactionsSharedViewModel
            val value = value as ArrayList<FilterTransaction>?

            owner.binding.chipContainer.removeAllViews()

            val monthFormat = SimpleDateFormat("MMMM", Locale.getDefault())

            val calendar = payload.selectedMonth

            // With a selected month, a fixed first chip shows the localized month name with a
            // capital first letter, followed by the pending selection value, which kind 22 fills
            // with the year.
            calendar?.let {
                val monthName =
                    monthFormat.format(calendar.time) + " - " + owner.sharedViewModel.pendingSelection.value

                val chip = owner.layoutInflater.inflate(
                    com.jalsadex.views.R.layout.ui_single_chip_layout,
                    owner.binding.chipContainer,
                    false
                ) as Chip
                chip.text = monthName.replaceFirstChar { it.uppercase(Locale.ROOT) }
                chip.isClosable = false

                owner.binding.chipContainer.addView(chip)

            }

            // Each active filter gets a closable chip. Closing it removes the chip and takes the
            // filter out of the shared list in place, without setting a new LiveData value.
            value?.forEach {
                val chip = owner.layoutInflater.inflate(
                    com.jalsadex.views.R.layout.ui_single_chip_layout,
                    owner.binding.chipContainer,
                    false
                ) as Chip

                chip.text = it.name
                chip.isClosable = true
                val filter = it
                chip.setOnCloseClickListener {
                    owner.binding.chipContainer.removeView(chip)
                    payload.activeFilters.value?.remove(filter)
                }
                owner.binding.chipContainer.addView(chip)

                // The filter container is shown only when there is at least one filter. An empty
                // or null list leaves its visibility unchanged.
                owner.binding.filterContainer.show()
            }
            Unit
        }
        // Applies a picked month and year. Month goes to pendingDateRange and year to
        // pendingSelection, and both are parsed back into a date.
        22 -> {
            val owner = owner as TransactionsFilterFragment
            val payload = payload as Calendar?
            // MonthPickerDialog hands on the picked month itself.
            val monthPicker = value as MonthPicker
            owner.sharedViewModel.pendingDateRange.setValue(monthPicker.month)
            owner.sharedViewModel.pendingSelection.setValue(monthPicker.year)
            val sdf = SimpleDateFormat("MM-yyyy")
            val currentDate = sdf.parse("${monthPicker.month}-${monthPicker.year}")
            val monthFormat = SimpleDateFormat("MMMM")
            // The captured calendar becomes the shared selected month. If it is null, no label is
            // set and hasSelection stays unchanged.
            owner.sharedViewModel.selectedMonth = payload
            val calendar = owner.sharedViewModel.selectedMonth
            calendar?.let { calendar ->
                calendar.time = currentDate
                val monthName = monthFormat.format(calendar.time)
                owner.binding.selectedMonthText.text =
                    "${monthName.replaceFirstChar { it.uppercase(Locale.ROOT) }} - ${calendar.get(Calendar.YEAR)}"
                owner.hasSelection = true
            }
            Unit
        }
        // Removes one filter from the active list and then reapplies filtering with no new
        // argument.
        23 -> {
            val owner = owner as TransactionsHubFragment
            val payload = payload as ArrayList<FilterTransaction>
            val value = value as FilterTransaction

            owner.sharedViewModel.activeFilters.value?.remove(value)

            owner.sharedViewModel.applyFilters(null)

            // With an empty captured list and no selected month, the full filter view is shown
            // again. Otherwise only the filters bar is made visible.
            if (payload.size <= 0 && owner.sharedViewModel.selectedMonth == null) {
                owner.provideTransactionsHubFragment.showFilters()
            } else {
                owner.provideTransactionsHubFragment.binding.filters.show()
            }
            Unit
        }
        // Acts as a one-time filter predicate. The BooleanRef survives between calls, so once a
        // match has been dropped, later equal values are kept.
        24 -> {
            val owner = owner as Ref.BooleanRef

            // Rejects only the first value equal to payload; everything else passes
            if (!owner.element && value == payload) {
                owner.element = true
                false
            } else true
        }
        else -> {
            val owner = owner as Handler
            val payload = payload as Runnable
            owner.removeCallbacks(payload)
            Unit
        }
        }

    }
}
