/*
 * Shows cart products in a RecyclerView, binding each row's name, quantity, USD price and image,
 * and passing row actions to a CartProductListListener. Quantity changes are written straight into
 * the Product object held in items before onProductUpdated is called, so the listener and the list
 * see the same changed instance. items and listener are lateinit and are read when rows are
 * counted and bound, so both must be set before the adapter is attached.
 */
package com.drabenor.delivery.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drabenor.delivery.R
import com.drabenor.delivery.customviews.ProductQuantity
import com.drabenor.delivery.databinding.CartProductListItemBinding
import com.jalsadex.views.currency.Currency
import com.jalsadex.views.setVisibleIf
import com.brisavik.repository.database.delivery.entities.Product
import java.util.Locale

class CartProductsListAdapter : RecyclerView.Adapter<CartProductsListAdapter.ViewHolder>() {

    /**
     * If it's true then let user edit it's quantity
     */
    var editable = false

    lateinit var items: MutableList<Product>
    lateinit var listener: CartProductListListener

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = CartProductListItemBinding.bind(itemView)

        fun setItemUi(listener: CartProductListListener, product: Product) {
            with(binding) {
                productName.text = product.name
                // Product stores quantity as text, so a non-numeric value makes toInt throw
                // NumberFormatException.
                val quantity = product.quantity.toInt()
                productQuantity.quantity = quantity
                productPrice.text = Currency.formatCurrency(product.price, "usd", 2L, Locale.US)

                // The quantity control is shown only while editable is true; because the flag is
                // read at bind time, changing it affects only rows bound afterwards.
                productQuantity.setVisibleIf(editable)
                // A fresh listener is set on every bind, so a recycled row reports changes against
                // the product it currently shows.
                productQuantity.setQuantityListener(object : ProductQuantity.QuantityListener {
                    override fun onQuantityChanged(newQuantity: Int) {
                        product.quantity = newQuantity.toString()
                        listener.onProductUpdated(product)
                    }

                    override fun onAddClicked() {
                        listener.onProductRemoved(product)
                    }

                    override fun onRemoveClicked(newQuantity: Int) {
                        product.quantity = newQuantity.toString()
                        listener.onProductUpdated(product)
                    }
                })

                // With an image, Glide loads it behind a placeholder with 10-pixel rounded
                // corners; without one, clearing the request stops an earlier load for a recycled
                // row from replacing the default icon.
                product.image?.let {
                    Glide.with(root)
                            .load(it)
                            .placeholder(ContextCompat.getDrawable(productImage.context, R.drawable.ic_delivery_default_icon))
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                            .into(productImage)
                } ?: run {
                    Glide.with(root).clear(productImage)
                    productImage.setImageDrawable(ContextCompat.getDrawable(productImage.context, R.drawable.ic_delivery_default_icon))
                }

                // A tap anywhere on the row reports the product as removed.
                root.setOnClickListener {
                    listener.onProductRemoved(product);
                };
            }
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.cart_product_list_item, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = items[position]
        holder.setItemUi(listener, product)
    }

    interface CartProductListListener {
        fun onProductUpdated(product: Product);
        fun onProductRemoved(product: Product);
    }

}
