/*
 * Drives a single product card view through its skeleton, error and loaded states, and formats the
 * balance it shows. Callers inflate the binding first, because every other method reads it. The
 * error and loaded states both fill the number and title and then apply the card color through the
 * shared SetCardColorUseCase. setAmountText and bindProductDetails both write amountTextView, so
 * whichever of them runs last sets the text that appears. The retry and movements callbacks are
 * attached to specific child views rather than to the whole card.
 */
package com.brisavik.products.jalsadex.providers

import android.view.LayoutInflater
import android.view.View
import com.jalsadex.views.currency.Currency
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.products.R
import com.brisavik.products.databinding.PlxItemProductBinding
import com.brisavik.products.model.ProductItem
import com.brisavik.products.jalsadex.interfaces.ProvideActiveProductCardUseCase
import com.brisavik.products.useCases.cardInformation.SetCardColorUseCase
import com.brisavik.repository.usesCommaDecimal
import java.util.Locale

class ProvideJalsadexActiveProductCardUseCase : ProvideActiveProductCardUseCase {

    private val cardColorUseCase = SetCardColorUseCase()
    /**
     * Set by inflateBinding and read by all other methods, which throw if it is still unset.
     */
    private lateinit var binding: PlxItemProductBinding

    fun inflateBinding(inflater: LayoutInflater) {
        binding = PlxItemProductBinding.inflate(inflater)
    }

    /**
     * Swaps the card container for its skeleton placeholder.
     */
    fun showSkeleton() {
        binding.productCardContainer.cardViewContainer.hide()
        binding.productCardContainer.skeletonCardView.show()
    }

    /**
     * Hides the balance, currency and update time and shows the error and retry views. Number,
     * title and color are still filled so the user can tell which card failed.
     */
    fun showErrorState(productItem: ProductItem) {
        binding.productCardContainer.errorTextView.show()
        binding.productCardContainer.tryAgainLinearLayout.show()
        binding.productCardContainer.amountTextView.hide()
        binding.productCardContainer.currencyTextView.hide()
        binding.productCardContainer.lastBalanceUpdateTextView.hide()
        binding.productCardContainer.productNumberTextView.text = productItem.number
        binding.productCardContainer.productTypeTextView.text = productItem.title
        applyCardColor(productItem)
    }

    /**
     * A null amount hides the view. Otherwise a missing currency or exponent falls back to USD and
     * 2, and the text is always formatted in US locale before any swap.
     */
    fun setAmountText(productItem: ProductItem) {
        val amount = productItem.amount
        if (amount == null) {
            binding.productCardContainer.amountTextView.hide()
        } else {
            val formattedAmount =
                Currency.formatCurrency(
                    amount,
                    productItem.currency ?: "USD",
                    productItem.exponent ?: 2L,
                    Locale.US
                )
            // When usesCommaDecimal() is true, commas and periods in the formatted text swap places.
            binding.productCardContainer.amountTextView.text = if (usesCommaDecimal()) {
                // Maps one character at a time, so each separator is swapped once, for example
                // "1,234.56" becomes "1.234,56".
                formattedAmount.map { if (it == ',') '.' else if (it == '.') ',' else it }.joinToString("")
            } else {
                formattedAmount
            }
        }
    }

    fun bindProductDetails(productItem: ProductItem) {
        // Writes the raw amount, or "-" when it is null, which replaces any formatted text from an
        // earlier setAmountText call. Views hidden by showErrorState are not shown again by this
        // method.
        val number = productItem.amount?.toString() ?: "-"
        binding.productCardContainer.amountTextView.text = number
        binding.productCardContainer.currencyTextView.text = productItem.currency
        binding.productCardContainer.lastBalanceUpdateTextView.text =
            binding.root.context.getString(R.string.updated_at, productItem.parsedCardDate)
        binding.productCardContainer.productNumberTextView.text = productItem.number
        binding.productCardContainer.productTypeTextView.text = productItem.title
        applyCardColor(productItem)
    }

    /**
     * Passes four child views of the card to SetCardColorUseCase, which styles them from
     * productItem.
     */
    fun applyCardColor(productItem: ProductItem) {
        cardColorUseCase.applyCardColor(
            productItem,
            binding.productCardContainer.constraintLayout2,
            binding.productCardContainer.draw,
            binding.productCardContainer.productTypeImageView,
            binding.productCardContainer.cardView3
        )
    }

    override fun getRootView(): View = binding.root

    /**
     * Only the retry layout responds to this callback, not the error text.
     */
    fun setOnTryAgainClick(onClick: () -> Unit) {
        binding.productCardContainer.tryAgainLinearLayout.setOnClickListener {
            onClick()
        }
    }

    /**
     * Only seeMovementsTextView triggers this callback, not the whole card.
     */
    fun setOnCardClick(onClick: () -> Unit) {
        binding.productCardContainer.seeMovementsTextView.setOnClickListener {
            onClick()
        }
    }
}
