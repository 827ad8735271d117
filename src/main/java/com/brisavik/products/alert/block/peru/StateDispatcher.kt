/*
 * Routes screen state updates to the matching UI reaction for card dialogs, payment search, card
 * adding, legal text, CVV, transfers and a month picker. Each StateDispatcher instance is bound to
 * one target object and one caseIndex at construction, and can be registered as a LiveData
 * Observer or called directly as a function. Both entry points end in invoke, which casts the
 * target and the incoming value to the types that case expects and then updates views, shows
 * dialogs, posts fragment results or navigates. Most numbered cases follow the same order: show or
 * hide a loading overlay first, then react to the error or success state. The fallback case does
 * not touch any UI and returns a rendered type projection string.
 */
package com.brisavik.products.alert.block.peru

import android.text.Html
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.design.system.components.button.PLXButtonStyle
import com.design.system.components.input.PLXInputStyle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.jalsadex.ui.databinding.DialogFragmentTermsConditionsBinding
import com.jalsadex.views.capitalize
import com.jalsadex.views.currency.Currency
import com.jalsadex.views.setVisibleIf
import com.jalsadex.views.show
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.products.alert.cancel.MexicoCancelCardDialogFragment
import com.brisavik.products.alert.cancel.MexicoCancelCardUiState
import com.brisavik.products.alert.delete.MexicoDeleteCardDialogFragment
import com.brisavik.products.alert.delete.MexicoDeleteCardUiState
import com.brisavik.products.alert.suspend.PanamaSuspendCardDialogFragment
import com.brisavik.products.alert.suspend.PanamaSuspendCardUiState
import com.brisavik.products.alert.unblock.MexicoUnblockCardUiState
import com.brisavik.products.alert.unblock.MexicoUnblockDialogFragment
import com.brisavik.products.databinding.FragmentAddCardMexBinding
import com.brisavik.products.databinding.FragmentSearchCommerceOnlinePaymentJalsadexBinding
import com.brisavik.products.databinding.PlxCardLayoutBinding
import com.brisavik.products.fragments.chile.online_payment.SearchCommerceOnlinePaymentFragment
import com.brisavik.products.fragments.mexico.addcard.AddCardMexFragment
import com.brisavik.products.fragments.mexico.addcard.AddCardMexFragmentDirections
import com.brisavik.products.fragments.mexico.addcard.AddCardMexViewModel
import com.brisavik.products.fragments.mexico.addcard.AddCardMexViewState
import com.brisavik.products.fragments.mexico.addcard.ErrorTypeMex
import com.brisavik.products.fragments.mexico.cards.BlockCardFragment
import com.brisavik.products.fragments.mexico.cards.OnlinePaymentSearchCommerceState
import com.brisavik.products.termsConditions.TermsConditionsDialogFragment
import com.brisavik.products.termsConditions.TermsConditionsViewState
import com.brisavik.products.viewmodel.modelState.ProductActionState
import com.brisavik.repository.contentStack.Products.data.model.responses.ProductActionsResponse
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.transfer.data.model.request.Destination
import com.brisavik.settings.databinding.ActivityLegalDetailBinding
import com.brisavik.settings.legaldetail.LegalDetailActivity
import com.brisavik.settings.legaldetail.LegalDetailState
import com.brisavik.showCvv.ui.cardNumber.CardNumberFragment
import com.brisavik.showCvv.ui.cardNumber.CardNumberFragmentDirections
import com.brisavik.showCvv.ui.cardNumber.CardNumberState
import com.brisavik.transfer.fragments.BalanceFragment
import com.brisavik.transfer.fragments.NewRecipientFragment
import com.brisavik.transfer.fragments.ResumeFragment
import com.brisavik.uiComponents.customViews.form.MonthPickerDialog
import com.brisavik.uiComponents.customViews.form.MonthPickerItem
import com.brisavik.uiComponents.extensions.showTransparentLoadDialog
import com.brisavik.uiComponents.modals.dialogs.FullSizeErrorDialogFragment
import com.brisavik.uiComponents.modals.popups.PopUpProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * Runs one of several observers picked by caseIndex: 0 to 14 handle UI states, and any other index
 * renders a KTypeProjection. Each case casts target and argument to its own fixed types, so a mismatched
 * pairing throws ClassCastException at the first cast.
 */
class StateDispatcher(
    private val target: Any?,
    private val caseIndex: Int
) : (Any?) -> Any, Observer<Any?> {

    /**
     * Forwards every observed value to invoke, so registering the instance as an Observer and
     * calling it directly behave the same; the return value of invoke is dropped here.
     */
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    /**
     * Numbered cases act only through side effects and end at the final return Unit, while the
     * else branch returns early with a String; a caller that uses the result gets a String only
     * from the fallback case.
     */
    override fun invoke(argument: Any?): Any {
        // caseIndex never changes after construction, so a given instance always runs the same
        // branch for every value it receives.
        when (caseIndex) {
            // Peru block card: the Loading state shows the transparent overlay on the parent
            // fragment manager, and every other state hides it first, so the overlay is gone
            // before an error dialog appears or the dialog is dismissed.
            0 -> {
                val fragment = target as PeruBlockCardDialogFragment
                val instruction = argument as PeruBlockCardViewState
                PeruBlockCardDialogFragment.Companion.run {
                    when {
                        (instruction is PeruBlockCardViewState.Loading) -> {
                            fragment.loadScreenDialog.showTransparentLoadDialog(fragment.parentFragmentManager)
                        }

                        else -> {
                            // Hiding happens before the inner when, so it runs for both Error and
                            // success.
                            fragment.loadScreenDialog.hide()
                            // Loading was already taken by the outer branch, so its entry here
                            // does nothing.
                            when (instruction) {
                                is PeruBlockCardViewState.Loading -> Unit
                                is PeruBlockCardViewState.Error -> {
                                    // The error dialog is shown on the activity's
                                    // supportFragmentManager under tag "TAG", not on the parent
                                    // manager that holds the loading overlay, and showBack = false
                                    // hides its back option.
                                    FullSizeErrorDialogFragment.newInstance(
                                        message = fragment.resources.getString(com.jalsadex.views.R.string.something_seems_to_have_gone_wrong),
                                        showBack = false
                                    ).show(
                                        fragment.requireActivity().supportFragmentManager,
                                        "TAG"
                                    )
                                }

                                is PeruBlockCardViewState.CardBlockedSuccessfully -> {
                                    // Posts the outcome under request key "action" on the
                                    // activity-level manager; a listener registered for "action"
                                    // there receives general_successful_message =
                                    // "peru_card_blocked". The result is posted before dismiss,
                                    // while the dialog is still attached to its activity.
                                    fragment.requireActivity().supportFragmentManager
                                        .setFragmentResult("action", bundleOf(
                                                "general_successful_message" to "peru_card_blocked"
                                            ))
                                    fragment.dismiss()
                                }
                            }
                        }
                    }
                }
            }

            // Mexico cancel card: same loading, error and success order as case 0, using the
            // cancel-card state types.
            1 -> {
                val fragment = target as MexicoCancelCardDialogFragment
                val instruction = argument as MexicoCancelCardUiState
                MexicoCancelCardDialogFragment.Companion.run {
                    when {
                        (instruction is MexicoCancelCardUiState.Loading) -> {
                            fragment.loadScreenDialog.showTransparentLoadDialog(fragment.parentFragmentManager)
                        }

                        else -> {
                            fragment.loadScreenDialog.hide()
                            when (instruction) {
                                is MexicoCancelCardUiState.Loading -> Unit
                                is MexicoCancelCardUiState.Error -> {
                                    FullSizeErrorDialogFragment.newInstance(
                                        message = fragment.resources.getString(com.jalsadex.views.R.string.something_seems_to_have_gone_wrong),
                                        showBack = false
                                    ).show(
                                        fragment.requireActivity().supportFragmentManager,
                                        "TAG"
                                    )
                                }

                                is MexicoCancelCardUiState.CardCanceledSuccessfully -> {
                                    // Besides the message key "mexico_card_canceled", the bundle
                                    // copies title and description from the fragment's
                                    // cancelCardConfirmation, so the listener on "action" can show
                                    // the dialog's own confirmation texts.
                                    fragment.requireActivity().supportFragmentManager
                                        .setFragmentResult("action", bundleOf(
                                                "general_successful_message" to "mexico_card_canceled",
                                                "title" to fragment.cancelCardConfirmation.title,
                                                "description" to fragment.cancelCardConfirmation.description
                                            ))
                                    fragment.dismiss()
                                }
                            }
                        }
                    }
                }
            }

            // Mexico delete card: same flow as case 0, but on success the dialog is dismissed
            // before the result is posted.
            2 -> {
                val fragment = target as MexicoDeleteCardDialogFragment
                val instruction = argument as MexicoDeleteCardUiState
                MexicoDeleteCardDialogFragment.Companion.run {
                    when {
                        (instruction is MexicoDeleteCardUiState.Loading) -> {
                            fragment.loadScreenDialog.showTransparentLoadDialog(fragment.parentFragmentManager)
                        }

                        else -> {
                            fragment.loadScreenDialog.hide()
                            when (instruction) {
                                is MexicoDeleteCardUiState.Loading -> Unit
                                is MexicoDeleteCardUiState.Error -> {
                                    FullSizeErrorDialogFragment.newInstance(
                                        message = fragment.resources.getString(com.jalsadex.views.R.string.something_seems_to_have_gone_wrong),
                                        showBack = false
                                    ).show(
                                        fragment.requireActivity().supportFragmentManager,
                                        "TAG"
                                    )
                                }

                                is MexicoDeleteCardUiState.CardDeletedSuccessfully -> {
                                    // Dismiss comes first here; the result still goes to the
                                    // activity's supportFragmentManager under "action", with only
                                    // general_successful_message = "mexico_card_deleted" and no
                                    // title or description.
                                    fragment.dismiss()
                                    fragment.requireActivity().supportFragmentManager
                                        .setFragmentResult("action", bundleOf(
                                                "general_successful_message" to "mexico_card_deleted"
                                            ))
                                }
                            }
                        }
                    }
                }
            }

            // Panama suspend card: same loading and error handling as case 0; its success state is
            // CardActivatedSuccessfully.
            3 -> {
                val fragment = target as PanamaSuspendCardDialogFragment
                val instruction = argument as PanamaSuspendCardUiState
                PanamaSuspendCardDialogFragment.Companion.run {
                    when {
                        (instruction is PanamaSuspendCardUiState.Loading) -> {
                            fragment.loadScreenDialog.showTransparentLoadDialog(fragment.parentFragmentManager)
                        }

                        else -> {
                            fragment.loadScreenDialog.hide()
                            when (instruction) {
                                is PanamaSuspendCardUiState.Loading -> Unit
                                is PanamaSuspendCardUiState.Error -> {
                                    FullSizeErrorDialogFragment.newInstance(
                                        message = fragment.resources.getString(com.jalsadex.views.R.string.something_seems_to_have_gone_wrong),
                                        showBack = false
                                    ).show(
                                        fragment.requireActivity().supportFragmentManager,
                                        "TAG"
                                    )
                                }

                                is PanamaSuspendCardUiState.CardActivatedSuccessfully -> {
                                    fragment.dismiss()
                                    // Unlike the other card dialogs, the "action" bundle holds
                                    // refresh_products = "ok" and no message text, and it is
                                    // posted after dismiss.
                                    fragment.requireActivity().supportFragmentManager
                                        .setFragmentResult("action", bundleOf(
                                                "refresh_products" to "ok"
                                            ))
                                }
                            }
                        }
                    }
                }
            }

            // Mexico unblock card: same flow as case 0, except that the overlay lives in the
            // fragment's loadingDialog field instead of loadScreenDialog.
            4 -> {
                val fragment = target as MexicoUnblockDialogFragment
                val instruction = argument as MexicoUnblockCardUiState
                MexicoUnblockDialogFragment.Companion.run {
                    when {
                        (instruction is MexicoUnblockCardUiState.Loading) -> {
                            fragment.loadingDialog.showTransparentLoadDialog(fragment.parentFragmentManager)
                        }

                        else -> {
                            fragment.loadingDialog.hide()
                            when (instruction) {
                                is MexicoUnblockCardUiState.Loading -> Unit
                                is MexicoUnblockCardUiState.Error -> {
                                    FullSizeErrorDialogFragment.newInstance(
                                        message = fragment.resources.getString(com.jalsadex.views.R.string.something_seems_to_have_gone_wrong),
                                        showBack = false
                                    ).show(
                                        fragment.requireActivity().supportFragmentManager,
                                        "TAG"
                                    )
                                }

                                is MexicoUnblockCardUiState.CardDUnblockedSuccessfully -> {
                                    // The bundle carries "mexico_card_unblocked" plus title and
                                    // description taken from the fragment's activateCard, and is
                                    // posted before dismiss.
                                    fragment.requireActivity().supportFragmentManager
                                        .setFragmentResult("action", bundleOf(
                                                "general_successful_message" to "mexico_card_unblocked",
                                                "title" to fragment.activateCard.title,
                                                "description" to fragment.activateCard.description
                                            ))
                                    fragment.dismiss()
                                }
                            }
                        }
                    }
                }
            }

            // Online payment commerce search: the state may be null, and a null value does nothing
            // at all, which includes the null written back to storeState after navigation.
            5 -> {
                val fragment = target as SearchCommerceOnlinePaymentFragment
                val state = argument as OnlinePaymentSearchCommerceState?
                state?.let { instruction ->
                    when {
                        // While loading, the next button shows its loading style and the commerce
                        // code input is disabled so the code cannot be edited mid-request; any
                        // non-loading state restores both.
                        instruction.loading -> {
                            with(fragment.binding as FragmentSearchCommerceOnlinePaymentJalsadexBinding) {
                                btnNext.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_LOADING)
                                codeCommerce.setPLXInputStyle(PLXInputStyle.DISABLED)
                            }
                        }

                        else -> {
                            with(fragment.binding as FragmentSearchCommerceOnlinePaymentJalsadexBinding) {
                                btnNext.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_ENABLED)
                                codeCommerce.setPLXInputStyle(PLXInputStyle.ENABLED)
                            }
                        }
                    }
                    // response and message are checked separately from loading and from each
                    // other, so one state can both navigate and mark the input invalid if both
                    // fields are set.
                    instruction.response?.let {
                        // The whole state object is passed as the "commerce" argument; bundleOf
                        // accepts only types a Bundle can hold and throws IllegalArgumentException
                        // for any other type.
                        fragment.findNavController().navigate(
                            com.brisavik.products.R.id.action_searchCommerceOnlinePaymentFragment_to_formPaymentOnlinePaymentFragment,
                            bundleOf(
                                "commerce" to instruction
                            )
                        )
                        // Clears storeState once navigation starts, so the held value no longer
                        // carries the response.
                        fragment.viewModel.storeState.setValue(null)
                    }
                    // This runs after the non-loading branch set the input to ENABLED, so INVALID
                    // and the helper message take its place.
                    instruction.message?.let { message ->
                        with(fragment.binding as FragmentSearchCommerceOnlinePaymentJalsadexBinding) {
                            codeCommerce.setPLXInputStyle(PLXInputStyle.INVALID)
                            codeCommerce.setPLXInputHelper(message)
                        }
                    }
                }
            }

            // Add card (Mexico): overlay handling as in case 0, with two kinds of error and a
            // success that either continues the flow or closes the activity.
            6 -> {
                val fragment = target as AddCardMexFragment
                val instruction = argument as AddCardMexViewState
                when {
                    (instruction is AddCardMexViewState.Loading) -> {
                        fragment.loadingDialog.showTransparentLoadDialog(fragment.parentFragmentManager)
                    }

                    else -> {
                        fragment.loadingDialog.hide()
                        when (instruction) {
                            is AddCardMexViewState.Loading -> Unit
                            is AddCardMexViewState.Error -> {
                                // ServerError shows the full-size error with the registration
                                // error subtitle and the dialog's default showBack;
                                // WithMessageError shows a warning popup on the parent manager
                                // with the title and content carried by the error.
                                when (val errorType = instruction.errorType) {
                                    is ErrorTypeMex.ServerError -> {
                                        FullSizeErrorDialogFragment.newInstance(
                                            message = fragment.resources.getString(com.jalsadex.views.R.string.panama_registration_generalError_subTitle)
                                        ).show(
                                            fragment.requireActivity().supportFragmentManager,
                                            "TAG"
                                        )
                                    }

                                    is ErrorTypeMex.WithMessageError -> {
                                        PopUpProvider.showWarningPopup(
                                            supportFragmentManager = fragment.parentFragmentManager,
                                            warningHeader = errorType.title,
                                            warningBody = errorType.content,
                                            warningIcon = com.jalsadex.ui.R.drawable.ic_ui_alert_warning
                                        )
                                    }
                                }
                            }

                            is AddCardMexViewState.AddCardSuccessfully -> {
                                // Fintech cards continue to validation with the typed card number,
                                // the view model's productType and idProductFlow, which becomes an
                                // empty string when null.
                                if (instruction.isFintech) {
                                    // editText?.text.toString() yields the text "null" when
                                    // editText or its text is null, because toString is called on
                                    // the nullable result.
                                    fragment.findNavController().navigate(
                                        AddCardMexFragmentDirections.GoTovalidateInfoMexFragment(
                                            (fragment.binding as FragmentAddCardMexBinding).cardNumberInput.editText?.text.toString(),
                                            (fragment.viewModel as AddCardMexViewModel).productType,
                                            instruction.idProductFlow ?: ""
                                        )
                                    )
                                } else {
                                    // Non-fintech cards set the stored need-to-reload flag to true
                                    // before finishing the activity.
                                    val repo = BrisavikUserPreferences(fragment.requireContext())
                                    repo.setNeedToReload(true)
                                    fragment.requireActivity().finish()
                                }
                            }
                        }
                    }
                }
            }

            // Here the target is a card layout binding rather than a fragment. Only the first
            // entry of data is read, and nothing happens when data is null.
            7 -> {
                val fragment = target as PlxCardLayoutBinding
                BlockCardFragment.Companion.run {
                    val instruction = (argument as ProductActionState)
                    instruction.data?.let {
                        val actionResponse = it[0] as ProductActionsResponse.Entry
                        // A null block_message leaves the text view as it was; it is neither
                        // hidden nor cleared.
                        actionResponse.block_message?.let { message ->
                            fragment.blockedMessageTextView.show()
                            fragment.blockedMessageTextView.text = message
                        }
                    }
                }
            }

            // Terms and conditions dialog: the progress bar is visible only for Loading and hidden
            // for every other state.
            8 -> {
                val fragment = target as TermsConditionsDialogFragment
                val instruction = argument as TermsConditionsViewState
                TermsConditionsDialogFragment.Companion.run {
                    val progressBar = (fragment.binding as DialogFragmentTermsConditionsBinding).progressBar
                    progressBar.setVisibleIf((instruction is TermsConditionsViewState.Loading))
                    // Error does nothing beyond the progress bar hiding; only success fills the
                    // view.
                    when (instruction) {
                        is TermsConditionsViewState.Loading -> Unit
                        is TermsConditionsViewState.Error -> Unit
                        is TermsConditionsViewState.TermsConditionsSuccessfully -> {
                            // On success the content view is made visible and the header title is
                            // set before the HTML body is filled in.
                            with((fragment.binding as DialogFragmentTermsConditionsBinding).contentTextView) {
                                show()
                            }
                            with((fragment.binding as DialogFragmentTermsConditionsBinding).includeHeader) {
                                title.text = instruction.title
                            }
                            with((fragment.binding as DialogFragmentTermsConditionsBinding).contentTextView) {
                                // Flag 0 is Html.FROM_HTML_MODE_LEGACY, and the two-argument
                                // fromHtml overload needs API level 24.
                                text = Html.fromHtml(instruction.contentHTML, 0)
                            }
                        }
                    }
                }
            }

            // Legal detail: only TermsConditionsSuccessfully is handled, and if the activity has
            // no adapter the list is left untouched.
            9 -> {
                val fragment = target as LegalDetailActivity
                val instruction = argument as LegalDetailState
                if (instruction is LegalDetailState.TermsConditionsSuccessfully) {
                    // The adapter is attached to the recycler view on every success, then its
                    // items are replaced in full and notifyDataSetChanged rebinds every row.
                    fragment.adapter?.let { adapter ->
                        (fragment.binding as ActivityLegalDetailBinding).recyclerView.adapter = adapter
                        adapter.items.clear()
                        adapter.items.addAll(instruction.list)
                        adapter.notifyDataSetChanged()
                    }
                }
            }

            // CVV reveal: the overlay is handled as in case 0; an error is logged as screen view
            // "cvv-error" before the error dialog is shown, and success navigates to the CVV
            // screen with the fetched value.
            10 -> {
                val fragment = target as CardNumberFragment
                val instruction = argument as CardNumberState
                when {
                    (instruction is CardNumberState.Loading) -> {
                        fragment.loadScreenDialog.showTransparentLoadDialog(fragment.parentFragmentManager)
                    }

                    else -> {
                        fragment.loadScreenDialog.hide()
                        when (instruction) {
                            is CardNumberState.Loading -> Unit
                            is CardNumberState.Error -> {
                                EventRegistrationSingleton.Companion.logScreenView("cvv-error", "cvv-error")
                                FullSizeErrorDialogFragment.newInstance(
                                    message = fragment.resources.getString(com.jalsadex.views.R.string.something_seems_to_have_gone_wrong),
                                        showBack = false
                                ).show(
                                    fragment.requireActivity().supportFragmentManager,
                                    "TAG"
                                )
                            }

                            is CardNumberState.GetCvvSuccessfully -> {
                                fragment.findNavController()
                                    .navigate(
                                        CardNumberFragmentDirections.GotoCvvFragment(
                                            instruction.cvv
                                        )
                                    )
                            }
                        }
                    }
                }
            }

            // Balance screen: the destination may be null. String templates print a null first or
            // last name as "null", so a missing part shows up in the recipient name.
            11 -> {
                val fragment = target as BalanceFragment
                val instruction = argument as Destination?
                fragment.binding.nameRecipient.text = "${instruction?.firstName?.capitalize()} ${(instruction?.lastName)?.capitalize()}"
                // ON INICIALIZATION SET THE RECIPIENT AMOUNT AS A VALUE OF AMOUNT PLX EDIT TEXT
                if((instruction?.amount ?: 0.0) > 0.0) fragment.binding.editAmount.value = (instruction?.amount).toString()
            }

            // New recipient form: copies name, last name and legal ID from the destination, then
            // the phone with the selected country prefix removed.
            12 -> {
                val fragment = target as NewRecipientFragment
                val instruction = argument as Destination
                // NAME
                val name = instruction.firstName
                fragment.binding.firstNameInput.value = name
                // LAST NAME
                val lastName = instruction.lastName
                fragment.binding.lastNameInput.value = lastName
                // document
                val document = instruction.legalID
                fragment.binding.identificationInput.value = document
                // cellphone
                var cellphone = instruction.phone
                val countryCode = fragment.binding.phoneNumberInput.countryCode.selectedCountryCode
                // For example, with country code "51" and phone "+51987654321", "+51" is found at
                // index 0 and removed, which leaves "987654321". If no such prefix appears, the
                // phone is kept as it is. Only the first match is removed, wherever it occurs.
                val start = cellphone.indexOf("+$countryCode")
                if (start >= 0) cellphone = cellphone.replaceRange(startIndex = start, endIndex = start + "+$countryCode".length, replacement = "").toString()
                fragment.binding.phoneNumberInput.content.value = cellphone
                // validateForm runs after all four inputs are set, so it checks the final values.
                fragment.validateForm()
            }

            // Transfer summary: fills the recipient, document, amount and current date, then logs
            // the transfer event and a screen view.
            13 -> {
                val fragment = target as ResumeFragment
                val instruction = (argument as Destination?)
                fragment.binding.txtCellphone.text = instruction?.phone
                fragment.binding.txtDocument.text = instruction?.legalID
                fragment.binding.txtRecipientName.text = "${instruction?.firstName?.capitalize()} ${(instruction?.lastName)?.capitalize()}"
                fragment.binding.txtValueAmount.text =
                    Currency.formatCurrency(instruction!!.amount, currency = "USD", digits = 2L, locale = Locale.US)
                // The date is lowercased and each "-" becomes "de", so "dd - MMMM - yyyy" reads as
                // day, month name and year joined by " de "; the month name comes from the default
                // locale.
                fragment.binding.txtDate.text = SimpleDateFormat("dd - MMMM - yyyy", Locale.getDefault()).format(Date())
                    .lowercase().replace("-", "de")
                // The analytics values come from the view model's destination and source LiveData,
                // not from the argument. Each falls back to false or an empty string when that
                // value is null.
                val isFavorite = (fragment.viewModel.destination.value)?.save ?: false
                val productType = (fragment.viewModel.source.value)?.accountNo ?: ""
                val destination = (fragment.viewModel.destination.value)?.phone ?: ""
                // The "" fallback makes amount a mix of a number and a string, which is why the
                // event sends it through toString.
                val amount = (fragment.viewModel.destination.value)?.amount ?: ""

                // Logs event "balanceTransfer" with currency fixed to USD, favorite as yes or no,
                // the source account number, the receiver phone and the amount.
                Firebase.analytics.logEvent("balanceTransfer") {
                    param(
                        key = "currency",
                        value = "USD"
                    )
                    param(
                        key = "favorite_receiver",
                        value = if (isFavorite) "yes" else "no"
                    )
                    param(
                        key = "product_type",
                        value = productType
                    )
                    param(
                        key = "receiver_phone_number",
                        value = destination
                    )
                    param(
                        key = "value",
                        value = amount.toString()
                    )
                }

                EventRegistrationSingleton.logScreenView("transfer-sum", "transfer-sum")
            }

            // Month picker: receives the chosen item and closes the dialog.
            14 -> {
                val fragment = target as MonthPickerDialog
                val instruction = argument as MonthPickerItem
                MonthPickerDialog.Companion.run {
                    // The picked month is handed to onMonthSelected before the picker is dismissed.
                    fragment.onMonthSelected?.invoke(instruction.monthPicker)
                    // When onMonthSelected is null the call above is skipped and the picker is
                    // only dismissed.
                    fragment.dismiss()
                }
            }

            else -> {
                // Renders a type projection as "*", "T", "in T" or "out T"
                val projection = argument as KTypeProjection
                // A null variance marks the star projection, so "*" is returned without reading
                // the type.
                val variance = projection.variance ?: return "*"
                // Once variance is non-null, the projection carries a type, and typeName is its
                // KType toString rendering.
                val type = projection.type
                val typeName = type.toString()
                // For example, an OUT projection of a type rendered as kotlin.String gives "out
                // kotlin.String", and an INVARIANT one gives just "kotlin.String".
                return when (variance) {
                    KVariance.INVARIANT -> typeName
                    KVariance.IN -> "in $typeName"
                    KVariance.OUT -> "out $typeName"
                }
            }
        }
        // Every numbered case reaches this line; only the fallback branch returns early with a
        // string.
        return Unit
    }
}
