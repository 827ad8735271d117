/*
 * Serves as one callback type for the products screen. The mode fixed at construction picks a
 * branch that casts the incoming value and updates the fragment's views, dialogs, session or
 * navigation. Every branch works through the fragment and its productsViewModel, so branches share
 * only the state those hold. The hard casts assume each mode receives the matching type, and a
 * value of another type throws. ProductsFragmentAction wires mode 8 as the error handler for
 * wallet activation.
 */
package com.brisavik.products.fragments

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import com.jalsadex.utils.error.ErrorResponseServer
import com.jalsadex.utils.error.ErrorDialogValidation
import com.jalsadex.utils.formats.Result
import com.jalsadex.views.hide
import com.brisavik.consumers.auth.utils.SessionUtils
import com.brisavik.products.alert.activate.mexico.MexicoActivateCardDialogFragment
import com.brisavik.products.hu.ButtonAction
import com.brisavik.products.model.MexActivateCard
import com.brisavik.products.model.ProductItem
import com.brisavik.products.viewmodel.ProductsViewModel
import com.brisavik.repository.hasBenefitProgramProducts
import com.brisavik.repository.hidesEmptyContainer
import com.brisavik.repository.isBenefitProgramUser
import com.brisavik.repository.isRegularUser
import com.brisavik.repository.keepsPagerWhenEmpty
import com.brisavik.repository.usesGenericErrorScreen
import com.brisavik.uiComponents.modals.dialogs.FullSizeErrorDialogFragment
import com.brisavik.uiComponents.modals.dialogs.GenericConfirmationDialog
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog

class ProductsFragmentObserver(private val fragment: ProductsFragment, private val mode: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            // Only a non-empty list triggers the options refresh; null, a non-list value or an
            // empty list do nothing.
            0 -> if ((value as? List<*>)?.isNotEmpty() == true) fragment.showOptionsForPage(fragment.currentPage)

            1 -> when (value as ButtonAction) {
                // The bottom sheet is nullable, so nothing is shown when the fragment holds none;
                // every other action is ignored here.
                ButtonAction.GOOGLE_PAY -> fragment.googlePayFragment?.show(fragment.childFragmentManager, "GooglePayBottomSheetFragment")
                else -> Unit
            }

            2 -> {
                if ((value as? List<*>)?.isNotEmpty() == true) {
                    val activationState = value as List<MexActivateCard>

                    activationState.forEach { itemState ->
                        MexicoActivateCardDialogFragment.newInstance(itemState, false).show(fragment.childFragmentManager, "")
                    }
                }
            }

            3 -> {
                if (value as Boolean == true) {
                    // With the generic error screen on, the pager is emptied first, so stale cards
                    // are gone before the reload.
                    if (usesGenericErrorScreen()) fragment.onProductsLoaded(arrayListOf())
                    fragment.getProducts()
                }
            }

            4 -> {
                if (value as Boolean == true) {
                    // The session is cleared before the dialog appears; its button runs task mode
                    // 0, which navigates home.
                    SessionUtils.clearSession(fragment.requireContext())

                    GenericConfirmationDialog(
                        context = fragment.requireContext(),
                        titleResId = com.brisavik.consumers.auth.R.string.token_expired_dialog_header,
                        descriptionResId = com.brisavik.consumers.auth.R.string.token_expired_dialog_body,
                        iconResId = com.jalsadex.ui.R.drawable.plx_illus_reservation_red,
                        positiveButtonTextResId = com.brisavik.consumers.auth.R.string.token_expired_dialog_action,
                        listener = ProductsFragmentTask(fragment, 0),
                    ).show()
                }
            }

            5 -> {
                val error = value as ErrorResponseServer?
                if (usesGenericErrorScreen()) fragment.requireActivity().supportFragmentManager.let {
                    FullSizeErrorDialogFragment.newInstance(
                        message = fragment.resources.getString(com.jalsadex.views.R.string.something_seems_to_have_gone_wrong)
                    ).show(it, "TAG")
                } else ErrorDialogValidation.showErrorDialog(error!!, fragment.requireContext(), null)
            }

            6 -> {
                if (value as Boolean == true) {
                    // Either flag empties the pager instead of showing the empty container; both
                    // paths then swap the skeleton for the real layout.
                    if (keepsPagerWhenEmpty() || hidesEmptyContainer()) fragment.onProductsLoaded(arrayListOf())
                    else fragment.containerEmpty.visibility = View.VISIBLE

                    fragment.skeletonPlaceholder.hide()
                    fragment.skeleton.showOriginal()
                }
            }

            7 -> {
                fragment.skeletonPlaceholder.hide()
                fragment.cardsAllHide.visibility = View.GONE
                fragment.viewPager.visibility = View.VISIBLE

                // The incoming list only gates the work: the cards are re-read from
                // productsLiveData, and a null or empty value clears the pager.
                if ((value as? List<*>)?.isNotEmpty() == true) {
                    val listShow = arrayListOf<ProductItem>()

                    fragment.productsViewModel.productsLiveData.value?.forEach { item ->
                        if (hasBenefitProgramProducts()) {
                            // Upper-cased titles are split by the program marker: program users
                            // keep marked cards, regular users keep unmarked ones, and an item
                            // with no title is dropped; else-if adds each card at most once.
                            val productName = item.title?.uppercase()
                            if (isBenefitProgramUser(fragment.requireContext()) && productName != null && productName.contains("JUNAEB")) listShow.add(item)
                            else if (isRegularUser(fragment.requireContext()) && productName != null && !productName.contains("JUNAEB")) listShow.add(item)
                        } else listShow.add(item)
                    }

                    val listHidden = ProductsViewModel.filterHiddenCards(fragment.requireContext(), listShow)

                    // Equal sizes lead to the all-hidden layout. For example, 3 filtered cards
                    // with 3 hidden load a single HIDE placeholder whose id is "3", while 0 and 0
                    // load an empty list.
                    if (listShow.size == listHidden.size){
                        val itemList = arrayListOf<ProductItem>()
                        val context = fragment.requireContext()

                        // Program users get one background when the placeholder is shown and
                        // another when the list is empty.
                        if (listShow.isNotEmpty()) {
                            itemList.add(ProductItem(id = listShow.size.toString(), number = "", status = "HIDE", productCode = "", productType = "HIDE"))
                            if (isBenefitProgramUser(context)) fragment.viewPager.setBackgroundResource(com.jalsadex.ui.R.drawable.ic_plx_card_background)
                        } else if (isBenefitProgramUser(context)) fragment.viewPager.setBackgroundResource(com.jalsadex.ui.R.drawable.bg_viewpager_junaeb)

                        fragment.onProductsLoaded(itemList)
                        fragment.skeleton.showOriginal()
                    } else {
                        // Removal relies on ProductItem equality for both contains and remove.
                        listHidden.forEach { item ->
                            if (listShow.contains(item)) listShow.remove(item)
                        }

                        try {
                            // A CON placeholder with id -1 is appended after the real cards, and
                            // the check keeps a second one from being added.
                            if (!listShow.contains(ProductItem(id = "-1", number = "", status = "CON", productCode = "", productType = "CON"))) {
                                listShow.add(ProductItem(id = "-1", number = "", status = "CON", productCode = "", productType = "CON"))
                            }

                            if (hasBenefitProgramProducts()) {
                                fragment.containerEmpty.hide()
                                fragment.skeleton.showOriginal()

                                val listProgram = arrayListOf<ProductItem>()
                                val listRegular = arrayListOf<ProductItem>()

                                if (isBenefitProgramUser(fragment.requireContext())) {
                                    // These filters compare against true or false, so an item with
                                    // a null title is left out of both lists.
                                    listProgram.addAll(listShow.filter { it.title?.uppercase()?.contains("JUNAEB") == true })
                                    fragment.onProductsLoaded(listProgram)
                                }

                                // When both user checks hold, onProductsLoaded runs twice and the
                                // regular list is loaded last.
                                if (isRegularUser(fragment.requireContext())) {
                                    listRegular.addAll(listShow.filter { it.title?.uppercase()?.contains("JUNAEB") == false })
                                    fragment.onProductsLoaded(listRegular)
                                }
                            } else {
                                fragment.onProductsLoaded(listShow)
                            }

                            listShow.forEach { item ->
                                if (item.dataLoad == true) fragment.openCardTransactions(item)
                            }

                            fragment.containerEmpty.hide()
                            fragment.skeleton.showOriginal()
                        } catch (_: Exception) {
                            fragment.skeleton.showOriginal()

                            fragment.onProductsLoaded(arrayListOf())
                        }
                    }
                } else fragment.onProductsLoaded(arrayListOf())
            }

            8 -> {
                var apiMessage = value as String
                // The regex pulls the numeric id and the message text out of the raw error. For
                // example, "{id=42, message=Card declined, data=null}" becomes the prefixed text
                // ending in "42 - Card declined". Without a match, the raw string is shown
                // unchanged.
                val match = Regex("id=(\\d+).*?message=(.*?), data").find(apiMessage, 0)
                if (match != null) {
                    val (errorId, errorText) = match.destructured
                    apiMessage = "Error API Acmepay: " + errorId + " - " + errorText
                }
                FullSizeErrorDialogFragment.newInstance(
                    message = apiMessage
                ).show(fragment.childFragmentManager, "TAG")
            }

            9 -> {
                val isGooglePayLoading = value == true
                // Looking the dialog up by tag in the parent manager keeps repeated true values
                // from showing a second copy.
                val existingLoadingFragment = fragment.parentFragmentManager.findFragmentByTag("GooglePayLoad") as? TransparentLoadScreenDialog
                val dialogFragment = fragment.loadScreenDialog

                if (isGooglePayLoading && existingLoadingFragment == null) {
                    // Showing can throw IllegalStateException, for example after the fragment's
                    // state is saved, and that exception is only logged.
                    try {
                        dialogFragment.hide()
                        dialogFragment.show(fragment.parentFragmentManager, "GooglePayLoad")
                    } catch (e: IllegalStateException) {
                        Log.e("ProductsFragment", e.message ?: "")
                    }
                } else {
                    // Any value other than true, including null, dismisses the tagged dialog and
                    // hides the held one.
                    existingLoadingFragment?.dismiss()
                    dialogFragment.hide()
                }
            }

            else -> {
                // The activating flag is reset before the result is checked, so it clears on
                // success and failure alike.
                fragment.productsViewModel.activatingLiveData.value = false

                val result = value as Result<*, *>?

                if (result is Result.Success<*, *> &&  result.value == "Wallet") {
                    // Only a success whose value is the string Wallet opens the wallet page; every
                    // other result just ends the activating state.
                    val context = fragment.requireContext()
                    val picIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://pay.google.com/gp/v/save"))
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The view intent starts in a new task, and if starting it throws, the wallet
                    // app's store listing is opened instead.
                    try {
                        context.startActivity(picIntent)
                    }catch (e: Exception){
                        context.startActivity(
                            Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.walletnfcrel")
                                `package` = "com.android.vending" // Abre directamente en Google Play
                            }
                        )
                    }

                }
            }
        }
    }
}
