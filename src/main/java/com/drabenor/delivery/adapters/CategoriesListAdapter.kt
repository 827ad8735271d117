/*
 * Shows each category as a titled section containing a nested vertical list of its products, built
 * with ProductsListAdapter. Product taps in a nested list go up to the CategoriesListListener with
 * the product and its fromQuantity flag, and the nested position is dropped. The categories list
 * given to the constructor is kept and changed in place by updateItems, which replaces its
 * contents and redraws every row.
 */
package com.drabenor.delivery.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drabenor.delivery.R
import com.drabenor.delivery.classes.Category
import com.drabenor.delivery.databinding.CategoriesListItemBinding
import com.drabenor.delivery.viewmodels.cart.CartViewModel
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.repository.delivery.responses.main.ProductResponse

class CategoriesListAdapter(
    private val categories: ArrayList<Category>,
    private val cartViewModel: CartViewModel,
    private val listener: CategoriesListListener
) : RecyclerView.Adapter<CategoriesListAdapter.ViewHolder>() {

    /**
     * Refills the constructor's list in place, so the caller's ArrayList changes too;
     * notifyDataSetChanged rebinds every row, which also resets which row hides its separator.
     */
    fun updateItems(items: List<Category>) {
        categories.clear()
        categories.addAll(items)
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = CategoriesListItemBinding.bind(itemView)

        fun setItemUi(category: Category, position: Int) {
            with(binding) {
                categoryName.text = category.name

                // Cleared first so a recycled row whose category has no products does not go on
                // showing the previous category's products.
                productsList.adapter = null
                category.products?.let { products ->
                    val productsAdapter = ProductsListAdapter(ArrayList(products as List<ProductResponse>), cartViewModel, object : ProductsListAdapter.ProductsListListener {
                        override fun onProductClicked(position: Int, product: ProductResponse, fromQuantity: Boolean) {
                            listener.onProductClicked(product, fromQuantity)
                        }
                    })
                    productsList.adapter = productsAdapter
                    productsList.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
                    productsList.setHasFixedSize(true)
                }

                // The last category has no separator below it
                if (position == categories.size - 1) {
                    separator.hide()
                } else {
                    separator.show()
                }
            }
        }
    }

    interface CategoriesListListener {
        fun onProductClicked(product: ProductResponse, fromQuantity: Boolean)
    }

    override fun getItemCount() = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.categories_list_item, parent, false)
    )

    /**
     * The position is passed along so setItemUi can tell whether this is the last category.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.setItemUi(categories[position], position)

}
