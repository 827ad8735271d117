/*
 * Binds the product catalogue list. Each row shows the name, the price, an optional discount, an
 * image and a badge counting how many of that product are in the cart. The badge is recomputed on
 * every bind from cartViewModel.cartItems, so rows only update after the adapter is notified of
 * cart changes. Taps on the row and on its add button both go through ProductClickListener to the
 * shared ProductsListListener.
 */
package com.drabenor.delivery.adapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drabenor.delivery.R
import com.drabenor.delivery.databinding.ProductsListItemBinding
import com.drabenor.delivery.viewmodels.cart.CartViewModel
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.repository.delivery.responses.main.ProductResponse
import adapters.clicks.ProductClickListener

class ProductsListAdapter(
    private val products: ArrayList<ProductResponse>,
    private val cartViewModel: CartViewModel,
    private val listener: ProductsListListener
) : RecyclerView.Adapter<ProductsListAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ProductsListItemBinding.bind(itemView)
    }

    interface ProductsListListener {

        /**
         * newProduct is not set by this adapter; its value comes from ProductClickListener.
         */
        fun onProductClicked(position: Int, product: ProductResponse, newProduct: Boolean)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val itemHolder = holder
        val foodProduct = products[position]
        val binding = itemHolder.binding

        binding.productName.text = foodProduct.foodName
        binding.productPrice.text = binding.root.context.resources.getString(R.string.product_price, foodProduct.foodPrice)

        //reset values
        binding.selectedItem.hide()
        binding.discountContainer.hide()
        binding.discount.text = ""

        //calculate quantity of product inside of cart
        var quantity = 0
        // This local shadows the adapter's products list; it holds cart entries, not catalogue
        // items.
        val products = cartViewModel.cartItems.value
        products?.forEach {

            // Adds up every cart entry with a matching id, so entries of 2 and 1 for one product
            // show a badge of 3.
            if (it.comidaId == foodProduct.comidaid) {
                quantity += it.quantity.toInt()
            }
        }

        //Si hay un producto en el carrito mostrar quantity
        if (quantity > 0) {

            binding.selectedItem.show()
            binding.selectedQuantity.text = quantity.toString()
        }

        // haveDiscount is compared as text, so only the exact string "true" turns the discount on.
        if (foodProduct.haveDiscount == "true") {

            binding.discountContainer.show()
            binding.discountPercent.text = "-${foodProduct.discount}%"
            // With a discount the main price shows the discounted amount, and the original price
            // moves to the struck-through discount field.
            binding.productPrice.text = binding.root.context.resources.getString(R.string.product_price, foodProduct.foodPriceDiscount)
            binding.discount.text = binding.root.context.resources.getString(R.string.product_price, foodProduct.foodPrice)
            binding.discount.paintFlags = binding.discount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        foodProduct.foodImg?.let {

            // Loads the image with 10-pixel rounded corners and shows the default icon until it
            // arrives.
            Glide.with(binding.root)
                .load(it)
                .placeholder(ContextCompat.getDrawable(binding.productImage.context, R.drawable.ic_delivery_default_icon))
                .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                .into(binding.productImage)
        } ?: run {
            // Clearing cancels any pending load left from a recycled row, so a late image cannot
            // overwrite the default icon.
            Glide.with(binding.root).clear(binding.productImage)
            binding.productImage.setImageDrawable(ContextCompat.getDrawable(binding.productImage.context, R.drawable.ic_delivery_default_icon))
        }

        // Both listeners differ only in the last argument: 0 for the whole row, 1 for the add
        // button.
        binding.root.setOnClickListener(ProductClickListener(listener, position, foodProduct, 0))
        binding.btnAddProduct.setOnClickListener(ProductClickListener(listener, position, foodProduct, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val layout = LayoutInflater.from(parent.context).inflate(R.layout.products_list_item, parent, false)
        return ViewHolder(layout)
    }


}
