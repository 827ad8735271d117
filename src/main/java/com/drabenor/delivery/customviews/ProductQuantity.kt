package com.drabenor.delivery.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.clicks.QuantityClickListener
import com.drabenor.delivery.R
import com.drabenor.delivery.databinding.ProductQuantityBinding

/**
 * Control business logic of a product quantity in delivery module.
 * It allows user to remove, add or manually introduce the product quantities.
 *
 * @property quantity current quantity.
 * @property listener callback when quantity is changed.
 */
class ProductQuantity @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
	ConstraintLayout(context, attrs) {
	
	val binding: ProductQuantityBinding
	
	var quantity = 0
		set(value) {
			// Zero or negative values fall back to min, e.g. setting 0 with min 1 shows 1.
			field = if (value > 0) value else min
			refreshText()
		}
	var min = 1
		set(value) {
			// The field is set first so the quantity setter below falls back to the new min.
			// Changing min always discards the current count.
			field = value
			quantity = value
		}
	
	/**
	 * Must be set through setQuantityListener before any read, or the lateinit access throws.
	 */
	lateinit var listener: QuantityListener
	
	init {
		val mInflater = LayoutInflater.from(context)
		val view = mInflater.inflate(R.layout.product_quantity, this, false) as ConstraintLayout
		
		this.binding = ProductQuantityBinding.bind(view)
		
		binding.btnMinus.setOnClickListener(QuantityClickListener(this, 0))
		binding.btnPlus.setOnClickListener(QuantityClickListener(this, 1))
		
		addView(view)
		// Goes through the setter, so refreshText runs and needs binding assigned above.
		quantity = min
	}
	
	fun refreshText() {
		binding.quantityInput.setText(quantity.toString())
	}
	
	fun setQuantityListener(listener: QuantityListener) {
		this.listener = listener
	}
	
	interface QuantityListener {
		fun onAddClicked()
		fun onRemoveClicked(quantity: Int)
		fun onQuantityChanged(quantity: Int)
	}
}
