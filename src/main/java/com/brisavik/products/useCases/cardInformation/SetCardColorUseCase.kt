package com.brisavik.products.useCases.cardInformation

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.brisavik.products.model.ProductItem

/** Paints a card view in its product's colour and shows the product's image on it. */
class SetCardColorUseCase {
    fun applyCardColor(card: ProductItem, container: View, draw: ImageView, productTypeImageView: ImageView, cardView: CardView) {
        // A missing or malformed colour leaves the layout's own colours.
        runCatching { Color.parseColor(card.color) }.getOrNull()?.let {
            cardView.setCardBackgroundColor(it)
            container.setBackgroundColor(it)
        }
        card.image?.let { Glide.with(productTypeImageView).load(it).into(productTypeImageView) }
    }
}
