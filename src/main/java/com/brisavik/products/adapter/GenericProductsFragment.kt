/*
 * Builds the view for a single product card, choosing the layout from the card's status code and
 * wiring its action buttons. The card arrives as a serialized ProductItem under "Card" in the
 * fragment arguments and is read in onCreate, so it must be set before onCreateView touches it.
 * Each status branch inflates its own layout and then reuses the shared helpers to fill in the
 * masked number, the image and the balance. Click handlers first store the card as selectedCard in
 * the activity-scoped ProductsViewModel and then navigate or start activation, so the next screen
 * can read the card from that shared state.
 */
package com.brisavik.products.adapter

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.jalsadex.utils.biometric.BiometricValidator
import com.jalsadex.utils.biometric.BiometricValidatorImpl
import com.jalsadex.views.R as ViewsR
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.jalsadex.views.currency.Currency
import com.brisavik.consumers.analytics.events.CardEventRegistration
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.products.R
import com.brisavik.products.alert.AlertProductDialogView
import com.brisavik.products.model.ProductItem
import com.brisavik.products.model.ProductViewState
import com.brisavik.products.viewmodel.ChangeStateFunction
import com.brisavik.products.viewmodel.ProductsViewModel
import com.brisavik.repository.isRestrictedCountry
import com.brisavik.repository.preferences.ContentStackPreferences
import com.brisavik.repository.preferences.UserCardsHidePreferences
import com.brisavik.repository.preferences.ProductsPreferences
import java.util.Locale

/**
 * The BiometricValidator members are delegated to a BiometricValidatorImpl created once for each
 * fragment instance.
 */
class GenericProductsFragment : Fragment(), BiometricValidator by BiometricValidatorImpl()  {

    /**
     * Assigned only in onCreate from the arguments, so a fragment created without an arguments
     * bundle throws UninitializedPropertyAccessException when onCreateView first reads card.
     */
    lateinit var card: ProductItem
    lateinit var productsViewModel: ProductsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            card = it.getSerializable("Card") as ProductItem
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoping the view model to the activity lets sibling fragments and navigation
        // destinations share the same selectedCard, isLoading and isError.
        productsViewModel = ViewModelProvider(requireActivity())[ProductsViewModel::class.java]

        // Status codes map to layouts as follows: S and U get the suspended view, B, X, D, CON and
        // N get the blocking view, T gets the inactive layout and A gets the full product layout.
        // Any other code falls through to the no-cards layout.
        when (card.status) {
            "S", "U" -> {
                return createSuspendView(inflater, container)
            }
            "B", "X", "D","CON", "N" -> {
                return createBlockingView(inflater, container)
            }
            "T" -> {
                // Inactive cards show only the number, the image and a hide button, with no
                // balance and no navigation.
                val view = inflater.inflate(R.layout.item_inactive_card, container, false)

                val unsupportCardAction: Button = view.findViewById(R.id.btn_hide_card)
                bindCardNumber(view)
                loadCardImage(view)
                unsupportCardAction.setOnClickListener {

                    showHideCardAlert()
                }

                return view
            }
            "A" -> {
                val inflate = inflater.inflate(R.layout.plx_item_product, container, false)
                val blockingView: Button =
                    inflate.findViewById(R.id.btn_blocking_card)
                val buttonHideCard: Button = inflate.findViewById(R.id.btn_hide_card)
                val suspendCard: Button = inflate.findViewById(R.id.btn_suspend_card)
                var transferButton = inflate.findViewById<Button>(R.id.btn_transfer)
                val cardView = inflate.findViewById<View?>(R.id.cardView)
                val changePin = inflate.findViewById<Button>(R.id.btn_change_pin)
                val cardActions: LinearLayout =
                    inflate.findViewById(R.id.card_actions_container)
                val payQr = inflate.findViewById<AppCompatButton>(R.id.btn_pay)


                val date: AppCompatTextView = inflate.findViewById(R.id.date)
                // The "**" placeholder in the layout's date text is replaced with the formatted
                // balance date. If dateBalance is null, the date keeps its inflated text and
                // visibility.
                card.dateBalance?.let { dateBalance ->
                    date.show()
                    date.text = date.text.toString().replace("**", ProductsViewModel.formatDate(dateBalance))
                }

                // Every optional action starts hidden, and the wallet and restricted-country
                // checks below decide which ones reappear.
                buttonHideCard.hide()
                suspendCard.hide()
                transferButton.hide()
                payQr.hide()
                payQr.setOnClickListener {
                    productsViewModel.selectedCard = card
                    findNavController().navigate(R.id.nav_pay_qr)
                }
                blockingView.hide()
                val contentStackPreferences = ContentStackPreferences(requireContext())
                val homeEntry = contentStackPreferences.getHomeEntry()
                // Labels from the stored home entry take priority over bundled strings, and the
                // bundled string is used when the entry or the field is null.
                val suspendCardText: String =
                    homeEntry?.products_actions?.suspend_card_button ?: getString(ViewsR.string.suspend_card)
                suspendCard.text = suspendCardText
                cardView?.setOnClickListener {
                    val bundle = Bundle().apply {
                        putSerializable("Card", card)
                    }
                    productsViewModel.selectedCard = card
                    findNavController().navigate(R.id.nav_card_detail, bundle)
                }
                bindCardNumber(inflate)
                loadCardImage(inflate)
                bindBalance(inflate)

                val relativeLayout =
                    inflate.findViewById<ConstraintLayout>(R.id.color_background)

                // Color.parseColor throws IllegalArgumentException for a string it can't parse, so
                // card.color must be a colour string such as "#RRGGBB" or a named colour.
                relativeLayout.setBackgroundColor(Color.parseColor(card.color))



                // The suspend and block buttons only record the selected card and do not navigate.
                suspendCard.setOnClickListener {
                    productsViewModel.selectedCard = card
                }
                val cardButton: String =
                    ContentStackPreferences(requireContext()).getHomeEntry()?.products_actions?.block_card_button
                        ?: getString(ViewsR.string.block_card)
                blockingView.text = cardButton
                val transferCardButton: String =
                    ContentStackPreferences(requireContext()).getHomeEntry()?.products_actions?.transfer_card_button
                        ?: getString(ViewsR.string.transfer)
                transferButton.text = transferCardButton
                blockingView.setOnClickListener {
                    productsViewModel.selectedCard = card
                }


                transferButton.setOnClickListener {
                    productsViewModel.selectedCard = card
                    findNavController().navigate(R.id.nav_transfer_amount)
                }


                buttonHideCard.setOnClickListener {
                    showHideCardAlert()
                }
                // Only an explicit true counts here. For example, wallet=true,
                // balanceTransfer=true and qrPayments=null shows hide and transfer while pay,
                // suspend and block stay hidden. When wallet is false or null, suspend, hide and
                // block are shown instead.
                if (card.wallet == true) {
                    buttonHideCard.show()
                    if (card.balanceTransfer == true
                        ) {
                        transferButton.show()
                    }
                    if (card.qrPayments == true) {
                        payQr.show()
                    }
                } else {
                    transferButton.hide()
                    payQr.hide()
                    suspendCard.show()
                    buttonHideCard.show()
                    blockingView.show()
                }
                // This runs after the wallet branch, so a restricted country hides suspend even
                // when the non-wallet branch has just shown it.
                if (isRestrictedCountry()) {
                    suspendCard.hide()
                }


                return inflate
            }
            else -> {}
        }

        // Unknown card status
        return inflater.inflate(R.layout.item_no_cards, container, false)
    }

    /**
     * Used for blocked-type statuses, showing the card with an activation button that may be
     * hidden.
     */
    fun createBlockingView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {
        val view = inflater.inflate(R.layout.item_product_blocking, container, false)

        val button: Button = view.findViewById(R.id.btn_active_card)

        val activateCardTitle =
            ProductsPreferences(requireContext()).getProductEntry()?.activate_card?.title

        // The button text is replaced only when the product entry has a non-empty activation
        // title. In that case the text comes from the home entry's activar_tarjeta, and a null
        // value leaves the button with empty text.
        if (!activateCardTitle.isNullOrEmpty()) {
            val contentStackPreferences = ContentStackPreferences(requireContext())
            val homeEntry = contentStackPreferences.getHomeEntry()

            val cardButton: String? = homeEntry?.products_actions?.activar_tarjeta
            button.text = cardButton
        }
        bindCardNumber(view)
        loadCardImage(view)

        // Activation is offered only when both flags are explicitly false
        if (card.balanceTransfer == false && card.qrPayments == false) {
            // A click listener is attached only in this branch, and in every other case the button
            // is removed from layout with GONE.
            button.setOnClickListener {
                productsViewModel.selectedCard = card
                activateCard("es-co")
            }
            return view
        }
        button.visibility = View.GONE

        return view
    }

    /**
     * Used for suspended statuses. It shows the balance and opens card detail on tap, and
     * activation and hiding are offered only when both wallet flags are explicitly false.
     */
    fun createSuspendView(inflater: LayoutInflater, container: ViewGroup?): View {

        val layoutInflater = inflater.inflate(R.layout.item_product_suspend, container, false)

        val active = layoutInflater.findViewById<Button>(R.id.btn_active_card)
        val hideCard = layoutInflater.findViewById<Button>(R.id.btn_hide_card)
        val cardView = layoutInflater.findViewById<View?>(R.id.cardView)
        // These analytics events fire each time this view is created, including recreation after a
        // configuration change, not only when a user acts.
        CardEventRegistration.logCardSuspended(card.title.toString())
        EventRegistrationSingleton.logScreenView("SuspendCard PopUp", "ProductCard")

        bindCardNumber(layoutInflater)
        loadCardImage(layoutInflater)
        bindBalance(layoutInflater)
        val relativeLayout =
            layoutInflater.findViewById<ConstraintLayout>(R.id.color_background)

        relativeLayout.setBackgroundColor(Color.parseColor(card.color))

        cardView?.setOnClickListener {
            val bundle = Bundle().apply {
                putSerializable("Card", card)
            }
            productsViewModel.selectedCard = card
            findNavController().navigate(R.id.nav_card_detail, bundle)
        }
        // Both buttons stay hidden unless the check below passes. A null flag counts as not false,
        // so a card with qrPayments=null never shows them.
        active.hide()
        hideCard.hide()
        active.setOnClickListener {
            productsViewModel.selectedCard = card
            activateCard("es-co")
        }
        with(hideCard) {
            setOnClickListener {
                showHideCardAlert()
            }
        }

        if (card.balanceTransfer == false
                && card.qrPayments == false) {
            active.show()
            hideCard.show()
        }

        return layoutInflater
    }

    /**
     * Marks the shared view model as loading with no error before the request starts, so observers
     * can react right away. It then hands token retrieval to getToken, passing a
     * ChangeStateFunction built from the card id, the given locale and the context.
     */
    fun activateCard(locale: String) {
        CardEventRegistration.logCardActivated(card.title.toString(), locale)
        EventRegistrationSingleton.logScreenView("ActivateCard PopUp", "ProductCard")
        val viewModel = productsViewModel
        val context = requireContext()
        val helper = JalsadexConnectHelper.getInstance(requireContext())
        val cardId = card.id
        viewModel.isLoading.value = true
        viewModel.isError.value = false
        viewModel.getToken(helper, 1, ChangeStateFunction(viewModel, cardId, locale, context, helper, "es-co"))
    }

    /**
     * Confirming the alert stores the card id as hidden in UserCardsHidePreferences. The current
     * view is not changed here, and cancelling does nothing.
     */
    fun showHideCardAlert() {
        val hideCardAlert = AlertProductDialogView(
            com.jalsadex.ui.R.drawable.ic_hide_card, requireContext(), getString(ViewsR.string.hide_card_alert), getString(ViewsR.string.desc_hide_card_alert)
        )
        hideCardAlert.showAlert("Ocultar", "Cancelar") {
            UserCardsHidePreferences(requireContext()).setCardHidden(card.id, true)
        }
    }

    /**
     * Switches the balance area between value, loading and error states according to
     * card.viewState. Every lookup is expected to succeed except loadingTextView and
     * showMovementsImageView, which may be absent from a layout.
     */
    fun bindBalance(view: View) {
        val balance = view.findViewById<TextView>(R.id.balance)

        val balanceError = view.findViewById<TextView>(R.id.balance_error)
        val balanceErrorSub = view.findViewById<View>(R.id.balance_error_sub)
        val errorRed = view.findViewById<View>(R.id.errorRed)
        val loadingTextView = view.findViewById<TextView?>(R.id.loadingTextView)


        val showMovements: TextView = view.findViewById(R.id.textView4)
        val showMovementsImageView =
            view.findViewById<ImageView?>(R.id.showMovementsImageView)

        when (card.viewState) {
            ProductViewState.Success -> {
                // Null fields fall back to amount 0.0, currency "USD" and exponent 2. For example,
                // amount 12.5 with a null currency is formatted as USD with two decimals.
                balance.text = Currency.formatCurrency(
                    card.amount ?: 0.0, card.currency ?: "USD", card.exponent ?: 2L, Locale.US
                )

                showMovements.show()
                showMovementsImageView?.show()
                loadingTextView?.hide()

                // When the amount is missing, the zero balance formatted above is hidden and the
                // error views are shown in its place.
                if (card.amount == null) {
                    balanceError.visibility = View.VISIBLE
                    balanceErrorSub.visibility = View.VISIBLE
                    errorRed.show()
                    balance.visibility = View.GONE
                }
            }

            // While loading, only the loading text is visible and the balance, error and movements
            // views are all hidden.
            ProductViewState.Loading -> {
                loadingTextView?.show()
                showMovements.hide()
                showMovementsImageView?.hide()

                balanceError.hide()
                balanceErrorSub.hide()
                errorRed.hide()
                balance.hide()
            }

            // The error state shows the same views as a successful load with a null amount,
            // without formatting any value.
            ProductViewState.Error -> {
                showMovements.show()
                showMovementsImageView?.show()
                loadingTextView?.hide()

                balanceError.visibility = View.VISIBLE
                balanceErrorSub.visibility = View.VISIBLE
                errorRed.show()
                balance.visibility = View.GONE
            }
        }
    }

    /**
     * When card.image is null, nothing is loaded and the ImageView keeps whatever the layout gave
     * it. Glide.with(view) ties the request to that view's lifecycle.
     */
    fun loadCardImage(inflate: View) {
        val background = inflate.findViewById<ImageView>(R.id.image_card)
        card.image?.let { image ->
            Glide.with(inflate).load(image).into(background)
        }

    }

    /**
     * The masked number is hidden for any card where QR payments or balance transfer is explicitly
     * true.
     */
    fun bindCardNumber(view: View) {
        val numberCard = view.findViewById<TextView>(R.id.numberCard)
        numberCard.text = maskCardNumber(card.number)
        if (card.qrPayments == true || card.balanceTransfer == true) {
            numberCard.hide()
        }
    }

    companion object {

        /**
         * Always prefixes four asterisks to the last four characters, however long the input is.
         * For example, "4111111111111111" becomes "****1111", "12" becomes "****12" and "" becomes
         * "****".
         */
        fun maskCardNumber(number: String): String {
            val lastFourDigits = number.takeLast(4)
            val maskedDigits = "*".repeat(4)
            return "$maskedDigits$lastFourDigits"
        }


    }
}
