/*
 * Passes observed values to one of many screens through a single callback object that is both a
 * one-argument function and a LiveData Observer, so it can be handed to either kind of API;
 * onChanged forwards to invoke. The integer kind, fixed at construction together with target,
 * picks one branch of a when. That branch casts target to a specific activity, fragment, view
 * holder, view or view model, and casts value to the type that screen emits. It then updates
 * views, shows or hides dialogs, navigates, or publishes fragment results. Kinds 0 to 28 have
 * their own branches, and any other integer falls through to the last branch.
 */
package com.bravinex.carousel

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.bravinex.carousel.viewmodel.CarouselState
import com.drabenor.delivery.fragments.address.AddressDetailFragment
import com.drabenor.delivery.fragments.address.DeliveryPickupFragment
import com.drabenor.delivery.fragments.address.ValueSupplier
import com.drabenor.delivery.fragments.cart.AttributesSelectionFragment
import com.drabenor.delivery.fragments.main.MainMenuFragment
import com.drabenor.delivery.fragments.mylocation.NeighborhoodFragment
import com.drabenor.recovernip.recoverNip.ErrorTypeMex
import com.drabenor.recovernip.recoverNip.RecoverNipFragment
import com.drabenor.recovernip.recoverNip.RecoverNipFragmentDirections
import com.drabenor.recovernip.recoverNip.RecoverNipUiState
import com.design.system.components.button.PLXButtonStyle
import com.design.system.components.utils.hideKeyboard
import com.design.system.components.input.PLXInputPasswordStyle
import com.design.system.components.input.PLXInputStyle
import com.jalsadex.utils.deeplinks.handleDeeplink
import com.jalsadex.utils.error.ErrorConverter
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.balancetransfer.BalanceTransferViewModel
import com.brisavik.balancetransfer.recipient.RecipientFragment
import com.brisavik.commerces.adapter.CommerceItem
import com.brisavik.commerces.fragments.CommercesDetailFragment
import com.brisavik.commerces.fragments.CommercesFilterFragment
import com.brisavik.commerces.fragments.CommercesHorizontalPromotedFragment
import com.brisavik.commerces.fragments.CommercesHubListFragment
import com.brisavik.commerces.fragments.CommercesListFragment
import com.brisavik.commerces.fragments.CommercesMapFragment
import com.brisavik.commerces.fragments.bottomSheet.MoreCommerceBottomSheet
import com.brisavik.consumers.SplashActivity
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.consumers.helpzone.HelpZoneActivity
import com.brisavik.consumers.helpzone.menu.contact.MenuContactClickListener
import com.brisavik.consumers.helpzone.menu.contact.MenuContactFragment
import com.brisavik.consumers.helpzone.menu.faqs.FAQsFragment
import com.brisavik.consumers.helpzone.menu.faqs.model.FAQQuestionAdapter
import com.brisavik.consumers.helpzone.menu.trigger.RateUsDialogFragment
import com.brisavik.consumers.helpzone.menu.trigger.RateUsSuccessDialogFragment
import com.brisavik.consumers.helpzone.menu.trigger.RateUsUIState
import com.brisavik.consumers.notifications.PushNotificationsTelnoTecHelper
import com.brisavik.countryregistration.mexico.MexicoFormRegistrationFragment
import com.brisavik.countryregistration.mexico.MexicoFormRegistrationFragmentDirections
import com.brisavik.countryregistration.mexico.MexicoFormRegistrationState
import com.brisavik.countryregistration.mexico.MexicoLoginActivity
import com.brisavik.countryregistration.mexico.MexicoValidateRegisterFragment
import com.brisavik.countryregistration.mexico.MexicoValidateRegisterFragmentDirections
import com.brisavik.countryregistration.mexico.MexicoValidateRegisterState
import com.brisavik.countryregistration.mexico.model.RegisterFlowMex
import com.brisavik.countryregistration.uruguay.viewmodel.UruguayRegistrationSharedViewModel
import com.brisavik.dynamickey.ui.enterPin.EnterPinFragment
import com.brisavik.dynamickey.ui.enterPin.EnterPinFragmentDirections
import com.brisavik.dynamickey.ui.enterPin.EnterPinState
import com.brisavik.dynamickey.ui.enterPin.ErrorType
import com.brisavik.home.carousel.ItemCarouselDetailActivity
import com.brisavik.identity.otp.ui.OtpErrorType
import com.brisavik.identity.otp.ui.OtpFragment
import com.brisavik.identity.otp.ui.OtpFragmentUIState
import com.brisavik.products.alert.activate.mexico.MexicoActivateCardDialogFragment
import com.brisavik.products.alert.activate.mexico.MexicoActivateCardUiState
import com.brisavik.products.alert.activate.panama.PanamaActivateCardDialogFragment
import com.brisavik.products.alert.activate.panama.PanamaActivateCardUiState
import com.brisavik.products.alert.block.chile.ChileBlockCardDialogFragment
import com.brisavik.products.alert.block.chile.ChileBlockCardUiState
import com.brisavik.products.alert.block.colombia.ColombiaBlockCardDialogFragment
import com.brisavik.products.alert.block.colombia.ColombiaBlockCardViewState
import com.brisavik.products.alert.block.mexico.MexicoBlockCardDialogFragment
import com.brisavik.products.alert.block.mexico.MexicoBlockCardViewState
import com.brisavik.repository.commerces.data.model.response.CommercePromotedResponse
import com.brisavik.repository.delivery.responses.order.DeliveryDataResponse
import com.brisavik.repository.generalSettings.responses.HomeEntry
import com.brisavik.uiComponents.extensions.showTransparentLoadDialog
import com.brisavik.uiComponents.modals.dialogs.FullSizeErrorDialogFragment
import com.brisavik.uiComponents.modals.dialogs.GeneralErrorDialogFragment
import com.brisavik.uiComponents.modals.popups.PopUpProvider

/**
 * Shared observer callback for several screens; [kind] selects which screen [target] is
 * and how the received value is handled.
 */
class CarouselCallback(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any?, Observer<Any?> {

    /** As a LiveData observer it handles each emitted value the same way. */
    override fun onChanged(value: Any?) {
        // Delegating keeps one code path for both roles; the Unit that invoke returns is discarded
        // here because Observer.onChanged returns nothing.
        invoke(value)
    }

    /**
     * Every branch casts value and target to the types its screen expects. A kind paired with the
     * wrong target or value fails with ClassCastException at the first cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Branches are matched by exact value. Any kind above 28 or below 0, negatives included,
        // reaches the final else branch and treats target as a MexicoBlockCardDialogFragment.
        when (kind) {
            0 -> {
                with(target as CarouselActivity) {
                    val uiState = value as CarouselState

                    // The loading panel is hidden for every state except Loading, so a success, an
                    // error or any other state all clear it, while a Loading state leaves its
                    // current visibility alone.
                    if (uiState !is CarouselState.Loading) {
                        loadingPanel.visibility = View.GONE
                    }

                    when (uiState) {
                        is CarouselState.GetCarouselSuccessfully -> {
                            skip.show()
                            next.show()
                            // pageCount comes from the list size before the adapter is refilled: a
                            // list of 4 items gives pageCount 4. An empty list gives pageCount 0
                            // and an empty adapter, while skip and next are still shown.
                            val list = uiState.list
                            pageCount = list.size
                            // The adapter's own items list is cleared and refilled in place rather
                            // than replaced, and notifyDataSetChanged then rebinds every page.
                            adapter.run {
                                items.clear()
                                items.addAll(list)
                                notifyDataSetChanged()
                            }
                        }

                        is CarouselState.Error -> {
                            // On an error the carousel is skipped and continueHome runs; the panel
                            // is already hidden by the check above.
                            continueHome()
                        }

                        else -> Unit
                    }
                }
            }

            // value must be a String. It is parsed to a Uri and opened with ACTION_VIEW, using the
            // TextView's context.
            1 -> with(target as TextView) {
                val intent =
                    Intent(Intent.ACTION_VIEW, (value as String).toUri())
                // ContextCompat.startActivity is given a null options bundle; when no installed
                // app can handle the Uri, the platform throws ActivityNotFoundException from this
                // call.
                ContextCompat.startActivity(context, intent, null)
            }

            // value is not read here. The city name comes from the fragment's address and the view
            // model's city list. A null address leaves the text unchanged. A city id not found, or
            // a list not yet loaded, gives an empty text.
            2 -> with(target as AddressDetailFragment) {
                // firstOrNull takes the first city whose ciudadid equals the address cityid, so
                // duplicate ids resolve to the earliest city in the list.
                address?.let { data ->
                    binding.city.text = data.cityid.let { cityId ->
                        mainViewModel.cities.value?.firstOrNull { it.ciudadid == cityId }?.nombre ?: ""
                    }
                }
            }

            3 -> with(target as DeliveryPickupFragment) {
                val deliveryDataResponse = value as DeliveryDataResponse
                when {
                    // Navigation needs both conditions: the fragment's view lifecycle must be
                    // exactly RESUMED, and status must equal "success" exactly, case included. A
                    // value delivered while the view is only started, or a response with any other
                    // status, is ignored.
                    viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED && deliveryDataResponse.status == "success" -> {
                        findNavController().navigate(com.drabenor.delivery.R.id.paymentListFragment)
                    }

                    else -> Unit
                }
            }

            // value is not read here. The option is looked up again in cartViewModel. A missing option
            // id is looked up as an empty string, and a null result leaves every view unchanged.
            4 -> with(target as AttributesSelectionFragment) {
                // The option is looked up by its meta value in the current product. If the product
                // LiveData holds no value yet, selectedOption is null and nothing below runs.
                val optionId = option?.meta ?: ""
                val selectedOption = cartViewModel.product.value?.findOptionByMeta(optionId)
                if (selectedOption != null) {
                    // The minimum text is formatted with the validator quantity, which is null
                    // when the option has no cartValidator.
                    binding.txtMinSelection.text = requireContext().getString(
                        com.drabenor.delivery.R.string.choose_quantity,
                        selectedOption.cartValidator?.quantity
                    )
                    // isValid is computed once and drives both the enabled state here and the
                    // background drawable chosen at the end of this branch.
                    val isValid = selectedOption.isValid()
                    binding.btnContinue.isEnabled = isValid
                    val validator = selectedOption.cartValidator
                    if (validator != null) {
                        val selected = selectedOption.totalQuantitySelected()
                        // left is how many selections the validator still needs: quantity 3 with 1
                        // selected gives 2, with 3 selected gives 0, and with 4 selected gives -1.
                        val left = validator.quantity - selected
                        // Each pass starts from the same layout: an empty left text, the minimum
                        // text shown and the complete text hidden. A selection of zero therefore
                        // keeps that layout and clears txtLeft.
                        var leftText = ""
                        binding.txtMinSelection.show()
                        binding.txtComplete.hide()
                        // With at least one item selected: left 1 uses the singular string, left
                        // above 1 uses the plural string, left below 0 keeps the minimum text, and
                        // left 0 shows txtComplete instead. For quantity 3, selecting 2 gives left
                        // 1 and the left_one text, and selecting 3 gives the complete view.
                        if (selected != 0) {
                            if (left == 1 && selected > 0) {
                                leftText = resources.getString(com.drabenor.delivery.R.string.left_one, left)
                            } else if (left > 1 && selected > 0) {
                                leftText = resources.getString(com.drabenor.delivery.R.string.left, left)
                            } else if (left < 0) {
                                binding.txtMinSelection.show()
                                binding.txtComplete.hide()
                            } else {
                                binding.txtComplete.show()
                                binding.txtMinSelection.hide()
                            }
                        }
                        // txtLeft gets either the count text or an empty string. Its visibility is
                        // not changed here, so a txtLeft hidden earlier by the no-validator branch
                        // stays hidden.
                        binding.txtLeft.text = leftText
                    } else {
                        // Without a validator there is nothing to count, so all three counter
                        // views are hidden.
                        binding.txtComplete.hide()
                        binding.txtLeft.hide()
                        binding.txtMinSelection.hide()
                    }
                    // The background follows isValid: button_style when the option is valid,
                    // button_style_disable otherwise, matching the enabled flag set above.
                    if (isValid) {
                        binding.btnContinue.background = ContextCompat.getDrawable(
                            requireContext(),
                            com.jalsadex.views.R.drawable.button_style
                        )
                    } else {
                        binding.btnContinue.background = ContextCompat.getDrawable(
                            requireContext(),
                            com.jalsadex.views.R.drawable.button_style_disable
                        )
                    }
                }
            }

            5 -> with(target as MainMenuFragment) {
                // The cast to a nullable list checks no element types. The non-null assertion
                // below throws NullPointerException on a null emission, before the adapter is
                // touched.
                val addresses = value as List<Nothing>?
                adapter.apply {
                    val newItems = addresses!!
                    // The new list replaces the contents, and notifyDataSetChanged rebinds
                    // every row.
                    items = newItems
                    notifyDataSetChanged()
                }
            }

            6 -> with(target as NeighborhoodFragment) {
                // When neighborhoodAdapter is null the apply block is skipped entirely, so a null
                // list is only asserted against while an adapter exists.
                val cities = value as List<Nothing>?
                neighborhoodAdapter?.apply {
                    val newItems = cities!!
                    choices = newItems
                    notifyDataSetChanged()
                }
            }

            7 -> with(target as RecoverNipFragment) {
                val uiState = value as RecoverNipUiState
                // The transparent load dialog is shown on the parent fragment manager for Loading
                // and hidden for any other state, before that state is handled below.
                val isLoading = uiState is RecoverNipUiState.Loading

                if (isLoading) {
                    loadScreenDialog.showTransparentLoadDialog(parentFragmentManager)
                } else {
                    loadScreenDialog.hide()
                }

                when (uiState) {
                    is RecoverNipUiState.Loading -> Unit

                    is RecoverNipUiState.Error -> {
                        // Every error, whatever its type, logs the same screen view before its
                        // dialog is shown.
                        EventRegistrationSingleton.logScreenView("nip-error", "nip-error")

                        when (val errorType = uiState.errorType) {
                            is ErrorTypeMex.ServerError -> {
                                // A server error shows the generic resource message. An error
                                // carrying a message uses the title and content from the state
                                // instead. Both dialogs go to the activity's fragment manager with
                                // the tag "TAG".
                                FullSizeErrorDialogFragment.newInstance(
                                    message = resources.getString(com.jalsadex.views.R.string.something_seems_to_have_gone_wrong)
                                ).show(requireActivity().supportFragmentManager, "TAG")
                            }

                            is ErrorTypeMex.WithMessageError -> {
                                FullSizeErrorDialogFragment.newInstance(
                                    title = errorType.title,
                                    message = errorType.content
                                ).show(requireActivity().supportFragmentManager, "TAG")
                            }
                        }
                    }

                    is RecoverNipUiState.GetNipSuccessfully -> {
                        // The recovered nip from the success state is passed as the navigation
                        // argument to the next screen.
                        findNavController().navigate(
                            RecoverNipFragmentDirections.GoToShowNipFragment(uiState.nip)
                        )
                    }
                }
            }

            8 -> with(target as RecipientFragment) {
                val arg = value as BalanceTransferViewModel.Event
                // Only three event types are handled; any other event is ignored.
                when (arg) {
                    is BalanceTransferViewModel.Event.ButtonState -> {
                        // The enabled flag and the style both come from the event, so the view
                        // model controls the button's look as well as whether it can be pressed.
                        binding.nextButton.isEnabled = arg.isEnabled
                        binding.nextButton.setPLXButtonStyle(arg.style)
                    }

                    is BalanceTransferViewModel.Event.NavigateToTransfer -> {
                        findNavController().navigate(
                            com.dordenix.balancetransfer.R.id.action_recipientFragment_to_transferFragment
                        )
                    }

                    is BalanceTransferViewModel.Event.ShowMessageErrorRut -> {
                        // The helper text is set before the style switches to INVALID, so the
                        // input shows the message together with the invalid style.
                        binding.rutInput.setPLXInputHelper(
                            getString(com.dordenix.balancetransfer.R.string.message_error_rut_recipient)
                        )
                        binding.rutInput.setPLXInputStyle(PLXInputStyle.INVALID)
                    }

                    else -> Unit
                }
            }

            9 -> with(target as CommercesFilterFragment) {
                // value must be a Uri. A missing "search" parameter gives a null query.
                val search = value as Uri
                val query = search.getQueryParameter("search")
                // The query is submitted to the search view (the second argument is true) and also
                // published on tokenLiveData. setValue must run on the main thread, which holds
                // when this runs as a LiveData observer.
                binding.searchCommerce.setQuery(query, true)
                sharedViewModel.tokenLiveData.setValue(query)
            }

            10 -> with(target as CommercesHorizontalPromotedFragment) {
                // The cast checks no element types. A null list is handled by the isNullOrEmpty
                // check below rather than by an assertion.
                val list = value as List<CommercePromotedResponse.DataPromoted>?
                if (!list.isNullOrEmpty()) {
                    // With promotedQuantity 5, a list of 7 or of exactly 5 items shows showMore
                    // and gives the adapter a new ArrayList of the first 5. A list of 3 goes to
                    // the adapter unchanged, and showMore keeps whatever visibility it already
                    // had.
                    if (list.size >= promotedQuantity) {
                        binding.showMore.show()
                        promotedAdapter.items =
                            ArrayList(list.take(promotedQuantity))
                        promotedAdapter.notifyDataSetChanged()
                    } else {
                        promotedAdapter.items = list as ArrayList<CommercePromotedResponse.DataPromoted>
                        promotedAdapter.notifyDataSetChanged()
                    }
                    // The click hands the full, untrimmed list to whichever parent type matches.
                    // If the parent is neither CommercesListFragment nor CommercesMapFragment, the
                    // click does nothing.
                    binding.showMore.setOnClickListener {
                        (parentFragment as? CommercesListFragment)?.showMore(promotions = list)
                        (parentFragment as? CommercesMapFragment)?.showMore(promotions = list)
                    }
                } else {
                    // A null or empty list hides the fragment's whole root view instead of showing
                    // an empty row.
                    binding.root.hide()
                }
                // The skeleton is restored to the original content and then hidden in both cases,
                // after the data or the hidden root is in place.
                binding.skeleton.showOriginal()
                binding.skeleton.hide()
            }

            11 -> with(target as CommercesHubListFragment) {
                // Each value creates a new detail fragment that replaces whatever sits in the
                // content container. No tag is given and there is no back stack entry, so back
                // does not return to an earlier detail.
                val commerceDetailsItem = value as CommerceItem

                binding.content.show()

                CommercesDetailFragment.newInstance(commerceDetailsItem).also {
                    val containerId = binding.content.id
                    childFragmentManager.beginTransaction().apply {
                        replace(containerId, it, null)
                        // commit schedules the transaction asynchronously, so the detail fragment
                        // is attached on a later main-thread pass, not before this branch returns.
                        commit()
                    }
                }
            }

            12 -> with(target as MoreCommerceBottomSheet) {
                val commerceDetailsItem = value as CommerceItem
                // The item goes to the onCLicked callback before dismiss, so the callback runs
                // while the sheet is still attached.
                onCLicked.invoke(commerceDetailsItem)
                dismiss()
            }

            13 -> with(target as SplashActivity) {
                val data = value as Uri
                // value must be a Uri. The deeplink is handled with the activity's base context.
                handleDeeplink(baseContext, data)
            }

            14 -> with(target as HelpZoneActivity) {
                val uri = value as Uri
                // Only the Uri is passed here, unlike kind 13, which also passes a context.
                handleDeeplink(uri)
            }

            15 -> with(target as MenuContactFragment) {
                // The phone number is checked first and can set orTextView visible; the whatsapp
                // check after it can hide orTextView again. With a phone number and an empty
                // whatsapp, the phone row shows while both the or text and the whatsapp row are
                // hidden.
                val entry = value as HomeEntry

                entry.contact_phone_number.also { phoneNumber ->
                    if (phoneNumber.isNotEmpty()) {
                        orTextView.visibility = View.VISIBLE
                        phoneLayout.visibility = View.VISIBLE
                        phoneText.text = phoneNumber

                        // The click listener is built with the phone number, this fragment and 0;
                        // the whatsapp listener below uses 1 in that position.
                        phoneLayout.setOnClickListener(MenuContactClickListener(phoneNumber, this, 0))
                    } else {
                        orTextView.visibility = View.GONE
                        phoneLayout.visibility = View.GONE
                    }
                }

                // orTextView is left visible only when both contact values are non-empty.
                if (entry.whatsapp.isEmpty()) {
                    whatsappLayout.hide()
                    orTextView.hide()
                }

                // The whatsapp listener is attached even when the value is empty; in that case its
                // layout has already been hidden above.
                entry.whatsapp.also { whatsapp ->
                    whatsappLayout.setOnClickListener(MenuContactClickListener(whatsapp, this, 1))
                }
            }

            16 -> with(target as FAQsFragment) {
                // As with kinds 5 and 6, a null list fails at the non-null assertion. A non-null
                // list is copied into the adapter's existing faqs collection, which is cleared
                // first.
                val faq = value as List<Nothing>?
                faqItemAdapter.run {
                    val newItems = faq!!
                    faqs.clear()
                    faqs.addAll(newItems)
                    notifyDataSetChanged()
                }
            }

            17 -> with(target as FAQQuestionAdapter.ViewHolder) {
                val link = value as String
                // The link opens with ACTION_VIEW using the context of the view holder's
                // description view, since a view holder has no context of its own.
                val intent = Intent(Intent.ACTION_VIEW, link.toUri())
                ContextCompat.startActivity(descriptionView.context, intent, null)
            }

            18 -> with(target as RateUsDialogFragment) {
                val uiState = value as RateUsUIState

                // The loading dialog follows the state just as in the other dialogs: shown for
                // Loading, hidden for any other state.
                val isLoading = uiState is RateUsUIState.Loading
                if (isLoading) {
                    loadScreenDialog.showTransparentLoadDialog(parentFragmentManager)
                } else {
                    loadScreenDialog.hide()
                }

                // An error and a successful rating lead to the same result: the success dialog
                // appears and this dialog closes. That dialog is added to the parent fragment
                // manager, so it stays after this dialog is dismissed.
                when (uiState) {
                    is RateUsUIState.Loading -> Unit

                    is RateUsUIState.Error,
                    is RateUsUIState.RatingSuccessfully,
                    -> RateUsSuccessDialogFragment().show(parentFragmentManager, "RateUsSuccessDialogFragment").also {
                        dismiss()
                    }

                    is RateUsUIState.GoToStores -> {
                        // onSubmitCallback is optional; when it is null the dialog still
                        // dismisses.
                        onSubmitCallback?.invoke()
                        dismiss()
                    }
                }
            }

            19 -> with(target as MexicoFormRegistrationFragment) {
                val uiState = value as MexicoFormRegistrationState
                // The load dialog is hidden for every state except Loading, including
                // UserAddedSuccessfully, before navigation.
                val isLoading = uiState is MexicoFormRegistrationState.Loading
                if (isLoading) {
                    loadDialog.showTransparentLoadDialog(parentFragmentManager)
                } else {
                    loadDialog.hide()
                }

                // Reaching home casts the hosting activity to MexicoLoginActivity, so this branch
                // needs that activity as host. States other than success and error are ignored.
                when (uiState) {
                    is MexicoFormRegistrationState.UserAddedSuccessfully -> {
                        (requireActivity() as MexicoLoginActivity).navigateToHome()
                    }

                    is MexicoFormRegistrationState.Error -> {
                        // A server error opens the error screen with an empty title and content.
                        // An error with a message passes its title and content. Both pass
                        // RegisterFlowMex.VALIDATE.
                        when (val errorType = uiState.errorType) {
                            is com.brisavik.countryregistration.mexico.model.ErrorTypeMex.ServerError -> {
                                findNavController().navigate(
                                    MexicoFormRegistrationFragmentDirections.goToMexicoErrorFromRegistrationFragment(
                                        "",
                                        RegisterFlowMex.VALIDATE,
                                        ""
                                    )
                                )
                            }
                            is com.brisavik.countryregistration.mexico.model.ErrorTypeMex.WithMessageError -> {
                                findNavController().navigate(
                                    MexicoFormRegistrationFragmentDirections.goToMexicoErrorFromRegistrationFragment(
                                        errorType.title,
                                        RegisterFlowMex.VALIDATE,
                                        errorType.content
                                    )
                                )
                            }
                        }
                    }
                    else -> Unit
                }
            }

            20 -> with(target as MexicoValidateRegisterFragment) {
                val uiState = value as MexicoValidateRegisterState
                // This when covers the four states, so adding a state to
                // MexicoValidateRegisterState needs a new branch here.
                when (uiState) {
                    is MexicoValidateRegisterState.UserIsRegistered -> {
                        (requireActivity() as MexicoLoginActivity).navigateToHome()
                    }

                    is MexicoValidateRegisterState.UserIsNotRegistered -> {
                        // An unregistered user moves to the form screen through a plain action id,
                        // with no arguments.
                        findNavController().navigate(
                            ActionOnlyNavDirections(com.brisavik.countryregistration.R.id.goToMexicoFormRegistrationFragment)
                        )
                    }

                    is MexicoValidateRegisterState.Error -> {
                        // The error screen gets an empty title and content for a server error, or
                        // the state's title and content, with RegisterFlowMex.VALIDATE as the flow
                        // in both cases.
                        when (val errorType = uiState.errorType) {
                            is com.brisavik.countryregistration.mexico.model.ErrorTypeMex.ServerError -> {
                                findNavController().navigate(
                                    MexicoValidateRegisterFragmentDirections.goToMexicoErrorRegistrationFragment(
                                        "",
                                        RegisterFlowMex.VALIDATE,
                                        ""
                                    )
                                )
                            }
                            is com.brisavik.countryregistration.mexico.model.ErrorTypeMex.WithMessageError -> {
                                findNavController().navigate(
                                    MexicoValidateRegisterFragmentDirections.goToMexicoErrorRegistrationFragment(
                                        errorType.title,
                                        RegisterFlowMex.VALIDATE,
                                        errorType.content
                                    )
                                )
                            }
                        }
                    }

                    is MexicoValidateRegisterState.Loading -> Unit
                }
            }

            21 -> with(target as UruguayRegistrationSharedViewModel) {
                val error = value as Throwable
                // Both loading flags are cleared before the error message is set. LiveData
                // notifies observers synchronously inside setValue, so errorMessage observers
                // already see loading off. All three calls need the main thread.
                verifyLoading.setValue(false)
                signUpLoading.setValue(false)
                errorMessage.setValue(ErrorConverter.convertError(error))
            }

            22 -> with(target as EnterPinFragment) {
                val uiState = value as EnterPinState

                // Any state other than Loading, errors included, returns the confirm button to the
                // enabled filled style.
                val isLoading = uiState is EnterPinState.Loading

                isLoading.let {
                    if (it) {
                        binding.confirmButton.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_LOADING)
                    } else {
                        binding.confirmButton.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_ENABLED)
                    }
                }

                when (uiState) {
                    is EnterPinState.Loading -> Unit
                    is EnterPinState.Error -> {
                        // The entered pin is cleared on errors and on success alike, so the field
                        // is empty after either result.
                        clearPin()
                        when (val errorType = uiState.errorType) {
                            is ErrorType.PinError -> {
                                // A pin error shows the incorrect-pin helper and marks the
                                // password input INVALID, and it opens no dialog.
                                binding.pinEditText.setPLXInputPasswordHelper(
                                    getString(com.brisavik.dynamickey.R.string.incorrect_pin)
                                )
                                binding.pinEditText.setPLXInputPasswordStyle(PLXInputPasswordStyle.INVALID)
                            }
                            is ErrorType.ServerError -> {
                                // ifEmpty falls back to the generic string only for an empty
                                // message; a message of spaces is shown as it is.
                                val msg = errorType.message.ifEmpty {
                                    resources.getString(com.jalsadex.views.R.string.something_seems_to_have_gone_wrong)
                                }
                                FullSizeErrorDialogFragment.newInstance(
                                    message = msg
                                ).show(requireActivity().supportFragmentManager, "TAG")
                            }
                        }
                    }
                    is EnterPinState.DynamicKeySuccessfully -> {
                        clearPin()
                        // The tracking event is sent before navigation. The dynamic key, its
                        // expiry and the local date from the success state become the arguments of
                        // the QR screen.
                        PushNotificationsTelnoTecHelper.trackEvent("WP_CLICK_DYNAMIC_KEY")
                        findNavController().navigate(
                            EnterPinFragmentDirections.GoToQrCodeFragment(
                                uiState.dynamicKey,
                                uiState.timeExpired,
                                uiState.localDate
                            )
                        )
                    }
                }
            }

            23 -> with(target as ItemCarouselDetailActivity) {
                // The cast statement makes value a String for the loadUrl call below.
                value as String
                // Each new value loads its URL into the same WebView, replacing the page currently
                // shown.
                findViewById<WebView>(com.brisavik.home.R.id.web_view_item_home_carousel).apply {
                    loadUrl(value)
                }
            }

            24 -> with(target as OtpFragment) {
                val uiState = value as OtpFragmentUIState

                // The loading dialog is shown for Loading and hidden for every other state,
                // including the otp send success that is otherwise ignored below.
                val isLoading = uiState is OtpFragmentUIState.Loading

                if (isLoading) {
                    loadingDialog.showTransparentLoadDialog(parentFragmentManager)
                } else {
                    loadingDialog.hide()
                }

                when (uiState) {
                    is OtpFragmentUIState.Loading -> Unit

                    is OtpFragmentUIState.Error -> {
                        // A Validation error shows a warning popup about an incorrect code. Any
                        // other error type shows an error popup about sending; both use the same
                        // alert icon.
                        if (uiState.errorType == OtpErrorType.Validation) {
                            PopUpProvider.showWarningPopup(
                                parentFragmentManager,
                                getString(com.drabenor.identityvalidation.R.string.otp_incorrect_code_title),
                                getString(com.drabenor.identityvalidation.R.string.otp_incorrect_code_desc),
                                com.jalsadex.ui.R.drawable.ic_ui_alert_warning
                            )
                        } else {
                            PopUpProvider.showErrorPopup(
                                parentFragmentManager,
                                getString(com.drabenor.identityvalidation.R.string.otp_error_send_title),
                                getString(com.drabenor.identityvalidation.R.string.otp_error_send_desc),
                                com.jalsadex.ui.R.drawable.ic_ui_alert_warning
                            )
                        }
                    }

                    is OtpFragmentUIState.SendOtpSuccessfully -> Unit

                    is OtpFragmentUIState.ValidateOtpSuccessfully -> {
                        // The result is set on the activity's fragment manager under the request
                        // key. A listener registered there for that key receives the bundle, and
                        // if none is active yet the manager keeps the latest result until one is.
                        requireActivity().supportFragmentManager.setFragmentResult("OTP_IDENTIFICATION_FRAGMENT_RESPONSE", bundleOf(
                                "OTP_IDENTIFICATION_FRAGMENT_TAG" to "AUTHORIZATION_SUCCESS"
                            ))

                        // The code is cleared after the result is published.
                        clearPin()
                    }

                    else -> Unit
                }
            }

            25 -> with(target as MexicoActivateCardDialogFragment) {
                val uiState = value as MexicoActivateCardUiState
                // The load screen dialog is shown for Loading and hidden for any other state.
                val isLoading = uiState is MexicoActivateCardUiState.Loading
                if (isLoading) {
                    loadScreenDialog.showTransparentLoadDialog(parentFragmentManager)
                } else {
                    loadScreenDialog.hide()
                }

                when (uiState) {
                    is MexicoActivateCardUiState.Loading -> Unit

                    is MexicoActivateCardUiState.Error -> {
                        FullSizeErrorDialogFragment.newInstance(
                            message = resources.getString(com.jalsadex.views.R.string.something_seems_to_have_gone_wrong)
                        ).show(requireActivity().supportFragmentManager, "TAG")
                    }

                    is MexicoActivateCardUiState.CardStatusChangedSuccessfully -> {
                        // Only the two listed status strings act. "M" stores the status in
                        // cardStatus and opens the OTP view, "A" closes the dialog and publishes
                        // the activation result, and any other status does nothing.
                        when (uiState.status) {
                            "M" -> {
                                cardStatus = uiState.status
                                openOtpView()
                            }

                            "A" -> {
                                // DialogFragment.dismiss commits its removal asynchronously, so
                                // requireActivity on the next line still finds the activity and
                                // the result reaches the activity's fragment manager.
                                dismiss()
                                requireActivity().supportFragmentManager.setFragmentResult("action", bundleOf("general_successful_message" to "mexico_card_activated"))
                            }

                            else -> Unit
                        }
                    }
                }
            }

            26 -> with(target as PanamaActivateCardDialogFragment) {

                // The loading handling is the same as in kind 25, using this fragment's loadScreen
                // dialog.
                val uiState = value as PanamaActivateCardUiState
                val isLoading = uiState is PanamaActivateCardUiState.Loading
                if (isLoading) {
                    loadScreen.showTransparentLoadDialog(parentFragmentManager)
                } else {
                    loadScreen.hide()
                }

                when (uiState) {
                    is PanamaActivateCardUiState.Loading -> Unit

                    is PanamaActivateCardUiState.Error -> {
                        FullSizeErrorDialogFragment.newInstance(
                            message = resources.getString(com.jalsadex.views.R.string.something_seems_to_have_gone_wrong)
                        ).show(requireActivity().supportFragmentManager, "TAG")
                    }

                    is PanamaActivateCardUiState.CardActivatedSuccessfully -> {
                        // On success the dialog is dismissed and the result is posted to the
                        // activity's fragment manager under "action", with "panama_card_activated"
                        // as the message value.
                        dismiss()
                        requireActivity().supportFragmentManager.setFragmentResult("action", bundleOf("general_successful_message" to "panama_card_activated"))
                    }
                }
            }

            27 -> with(target as ChileBlockCardDialogFragment) {

                val uiState = value as ChileBlockCardUiState

                val isLoading = uiState is ChileBlockCardUiState.Loading
                // Loading is shown through the fragment's own showLoading, with true only for the
                // Loading state.
                showLoading(isLoading)

                when (uiState) {
                    is ChileBlockCardUiState.Loading -> Unit

                    is ChileBlockCardUiState.Error -> {
                        // Every error first resets the form, empties the four digit fields and
                        // puts focus back on the first one.
                        resetForm()
                        binding.run {
                            fieldNumber1.text.text = null
                            fieldNumber2.text.text = null
                            fieldNumber3.text.text = null
                            fieldNumber4.text.text = null
                            fieldNumber1.requestFocus()
                        }
                        // A SERVER_ERROR shows a general error dialog on the child fragment
                        // manager with an empty tag, and its button runs ValueSupplier(18). Any
                        // other error type marks the pin fields instead.
                        if (uiState.errorType == com.brisavik.products.alert.block.chile.ErrorType.SERVER_ERROR) {
                            GeneralErrorDialogFragment.newInstance(
                                description = resources.getString(com.jalsadex.views.R.string.something_seems_to_have_gone_wrong),
                                onButtonClicked = { ValueSupplier(18).invoke() }
                            ).show(childFragmentManager, "")
                        } else {
                            // pinErrorShown is set together with the error strokes on all four
                            // fields. The visible error text, the disabled confirm button and the
                            // hidden keyboard follow.
                            pinErrorShown = true
                            binding.run {
                                fieldNumber1.setErrorStroke()
                                fieldNumber2.setErrorStroke()
                                fieldNumber3.setErrorStroke()
                                fieldNumber4.setErrorStroke()
                                pinErrorTextView.visibility = View.VISIBLE
                                confirmButton.isEnabled = false
                                confirmButton.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_DISABLED)
                                root.hideKeyboard()
                            }
                        }
                    }

                    is ChileBlockCardUiState.CardBlockedSuccessfully -> {
                        // As in kinds 26 and 28, dismiss comes before the result is posted under
                        // "action".
                        dismiss()
                        requireActivity().supportFragmentManager.setFragmentResult("action", bundleOf("general_successful_message" to "chile_block_card"))
                    }
                }
            }

            28 -> with(target as ColombiaBlockCardDialogFragment) {
                val uiState = value as ColombiaBlockCardViewState

                // The loading dialog is shown on the parent fragment manager for Loading and
                // hidden for every other state.
                val isLoading = uiState is ColombiaBlockCardViewState.Loading
                if (isLoading) {
                    loadingDialog.showTransparentLoadDialog(parentFragmentManager)
                } else {
                    loadingDialog.hide()
                }

                when (uiState) {
                    is ColombiaBlockCardViewState.Loading -> Unit

                    is ColombiaBlockCardViewState.Error -> {
                        FullSizeErrorDialogFragment.newInstance(
                            message = resources.getString(com.jalsadex.views.R.string.something_seems_to_have_gone_wrong)
                        ).show(requireActivity().supportFragmentManager, "TAG")
                    }

                    is ColombiaBlockCardViewState.CardBlockedSuccessfully -> {
                        // On success the dialog is dismissed and the result is then posted to the
                        // activity's fragment manager, with "colombia_block_card" as the message
                        // value.
                        dismiss()
                        requireActivity().supportFragmentManager.setFragmentResult("action", bundleOf(
                                "general_successful_message" to "colombia_block_card"
                            ))
                    }
                }
            }

            else -> with(target as MexicoBlockCardDialogFragment) {
                // A value of any other type fails at this cast, and so does a target that is not a
                // MexicoBlockCardDialogFragment for any unlisted kind.
                val uiState = value as MexicoBlockCardViewState

                val isLoading = uiState is MexicoBlockCardViewState.Loading
                if (isLoading) {
                    loadScreenDialog.showTransparentLoadDialog(parentFragmentManager)
                } else {
                    loadScreenDialog.hide()
                }

                when (uiState) {
                    is MexicoBlockCardViewState.Loading -> Unit

                    is MexicoBlockCardViewState.Error -> {
                        FullSizeErrorDialogFragment.newInstance(
                            message = resources.getString(com.jalsadex.views.R.string.something_seems_to_have_gone_wrong)
                        ).show(requireActivity().supportFragmentManager, "TAG")
                    }

                    is MexicoBlockCardViewState.CardBlockedSuccessfully -> {
                        // Here the result is posted before dismiss, the reverse of the order used
                        // in kinds 26 to 28.
                        requireActivity().supportFragmentManager.setFragmentResult("action", bundleOf("general_successful_message" to "mexico_card_blocked"))
                        dismiss()
                    }
                }
            }
        }
        // invoke returns Unit for every kind whose branch completes without throwing, so callers
        // using it as a function get no value back.
        return Unit
    }
}
