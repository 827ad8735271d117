/*
 * Shows one card product, taken from the "Card" argument as a ProductItem, in a nested card layout
 * chosen by the product's viewState. onCreate must set product and onCreateView must set binding
 * before onViewCreated or bindProductDetails touch either. onViewCreated picks a loading, error or
 * success presentation. The error branch's retry marks the product Loading, rebinds it and asks
 * the activity-scoped ProductsViewModel to refetch the amount. bindProductDetails fills text,
 * colours and amount, and consults usesCommaDecimal and shouldFetchProductActions to decide which
 * views stay visible.
 */
package com.brisavik.products.fragments.mexico.cards

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.design.system.core.icons.PLXIcon
import com.jalsadex.views.currency.Currency
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.products.R
import com.brisavik.products.databinding.FragmentPendingCardBinding
import com.brisavik.products.databinding.PlxCardLayoutBinding
import com.brisavik.products.model.ProductItem
import com.brisavik.products.model.ProductViewState
import com.brisavik.products.useCases.cardInformation.SetCardColorUseCase
import com.brisavik.products.viewmodel.ProductsViewModel
import com.brisavik.repository.products.LocaleApp
import com.brisavik.repository.shouldFetchProductActions
import com.brisavik.repository.usesCommaDecimal
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class PendingCardFragment: Hilt_PendingCardFragment(){

    /**
     * Set only when arguments exist. A fragment created without them throws
     * UninitializedPropertyAccessException on first use in onViewCreated.
     */
    lateinit var product: ProductItem
    /**
     * Scoped to the host activity, so other fragments of that activity that use activityViewModels
     * get the same instance.
     */
    private val productsViewModel : ProductsViewModel by activityViewModels()
    lateinit var binding: FragmentPendingCardBinding
    private val setCardColorUseCase = SetCardColorUseCase()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Throws ClassCastException if the stored value is not a ProductItem.
            product = it.getSerializable("Card") as ProductItem
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = layoutInflater.inflate(R.layout.fragment_pending_card, null, false)

        // Every required child view must be present in the inflated layout
        var missingId = R.id.linear_dots
        if (ViewBindings.findChildViewById<LinearLayout>(rootView, missingId) != null) {
            missingId = R.id.product_card_container
            val productCardContainer = ViewBindings.findChildViewById<View>(rootView, missingId)
            if (productCardContainer != null) {
                // The container view is bound as its own PlxCardLayoutBinding and nested in the
                // fragment binding as productCardContainer.
                val productCardBinding = PlxCardLayoutBinding.bind(productCardContainer)
                missingId = R.id.product_container
                if (ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) != null) {
                    // binding is assigned only when every id is found. Otherwise it stays
                    // uninitialized and the exception below aborts view creation.
                    binding = FragmentPendingCardBinding(rootView as ConstraintLayout, productCardBinding)
                    return binding.root
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val productCardBinding: PlxCardLayoutBinding = binding.productCardContainer
        val isLoading = product.viewState == ProductViewState.Loading
        val isSuccess = product.viewState == ProductViewState.Success
        when {
            isLoading -> {
                productCardBinding.cardViewContainer.show()
                productCardBinding.skeletonCardView.hide()
                bindProductDetails()
            }
            // Any state other than Loading and Success, such as Error, takes this branch.
            !isSuccess -> {
                productCardBinding.apply {
                    errorTextView.show()
                    tryAgainLinearLayout.show()
                    tryAgainLinearLayout.setOnClickListener {
                        // Marking the product Loading before rebinding means a status "O" product
                        // can show the blocked message, which bindProductDetails skips only for
                        // Error.
                        product.viewState = ProductViewState.Loading
                        bindProductDetails()
                        productsViewModel.fetchAmountIfMexico(product)
                    }
                    amountTextView.hide()
                    currencyTextView.hide()
                    lastBalanceUpdateTextView.hide()
                }
                // The amount, currency and update views are hidden before this call, so the
                // isVisible checks in bindProductDetails leave their text unset.
                bindProductDetails()
            }
            else -> {
                productCardBinding.cardViewContainer.hide()
                productCardBinding.skeletonCardView.show()
            }
        }
    }

    fun bindProductDetails() {
        val productCardBinding: PlxCardLayoutBinding = binding.productCardContainer
        productCardBinding.apply {
            productNumberTextView.text = product.number
            productTypeTextView.text = product.title
            // Visibility doubles as the switch for filling optional fields, and views hidden by
            // the caller keep whatever text they had.
            if (lastBalanceUpdateTextView.isVisible) {
                lastBalanceUpdateTextView.text = getString(R.string.updated_at, product.dateBalance)
            }
            if (currencyTextView.isVisible) {
                currencyTextView.text = product.currency
            }
            layoutState.show()
            iconStateImageView.setImageResource(PLXIcon.clock)

            // Status "O" selects the validation text and makes the see-movements link navigate.
            // Any other status gets the activation text and a link that does nothing.
            textStateView.text = if (product.status == "O") getString(R.string.card_pending_validation) else getString(R.string.card_pending_activation)

            val clickListener = View.OnClickListener {
                if (product.status == "O") {
                    // The cast requires ProductItem to also implement Parcelable; otherwise the
                    // click throws ClassCastException.
                    findNavController().navigate(
                        PendingCardFragmentDirections.pendingCardToSearch(
                            com.brisavik.products.R.string.query_payment_pending, product as Parcelable
                        )
                    )
                }
            }
            seeMovementsTextView.setOnClickListener(clickListener)

            setCardColorUseCase.applyCardColor(product,constraintLayout2,draw,productTypeImageView,cardView3)

            // A null amount, currency or exponent falls back to 0.0, "USD" or 2. Locale.US fixes
            // the separators before any swap below.
            val formattedAmount = Currency.formatCurrency(
                product.amount ?: 0.0,
                product.currency ?: "USD",
                product.exponent ?: 2L,
                Locale.US
            )
            if (amountTextView.isVisible){
                // Commas and dots in the US-formatted text swap places.
                if(usesCommaDecimal()) {
                    // Text such as "1,234.50" becomes "1.234,50". map yields a List<Char>, so
                    // joinToString rebuilds the string.
                    amountTextView.text = formattedAmount.map {
                        when (it) {
                            ',' -> '.'
                            '.' -> ','
                            else -> it
                        }
                    }.joinToString("")
                } else {
                    amountTextView.text = formattedAmount
                }
            }
            // Runs on every bindProductDetails call, so each retry requests product actions again.
            if (shouldFetchProductActions()) {
                productsViewModel.fetchProductActions(requireContext(),LocaleApp.getLocale(requireContext()))
                if (product.status == "O") {
                    // This hiding comes after the amount text was set above, so for status "O"
                    // these views end up hidden whatever their earlier state.
                    amountTextView.hide()
                    currencyTextView.hide()
                    lastBalanceUpdateTextView.hide()
                    seeMovementsTextView.hide()
                    if(product.viewState != ProductViewState.Error){
                        blockedMessageTextView.show()
                        blockedMessageTextView.text = ""
                    }
                }
            }
            // Applied regardless of status, so comma-decimal setups never show the update time or
            // the see-movements link, even though a listener was attached above.
            if(usesCommaDecimal()) {
                lastBalanceUpdateTextView.hide()
                seeMovementsTextView.hide()
            }
        }
    }

    companion object
}
