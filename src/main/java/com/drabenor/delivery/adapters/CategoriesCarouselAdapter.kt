/*
 * Lists category names in a RecyclerView and reports each tap, with the category and its position,
 * to a CategoriesCarouselListener. categories and listener are lateinit, so both must be set
 * before the adapter counts or binds rows.
 */
package com.drabenor.delivery.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drabenor.delivery.R
import com.drabenor.delivery.classes.Category
import com.drabenor.delivery.databinding.CategoriesCarouselItemBinding

class CategoriesCarouselAdapter : RecyclerView.Adapter<CategoriesCarouselAdapter.ViewHolder>() {

    lateinit var categories: List<Category>
    lateinit var listener: CategoriesCarouselListener

    /**
     * A plain nested class, so it receives the listener as a parameter rather than reading the
     * adapter's field.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = CategoriesCarouselItemBinding.bind(itemView)

        fun bind(listener: CategoriesCarouselListener, category: Category, position: Int) {
            with(binding) {
                categoryName.text = category.name

                // The click reports the position passed in at bind time, not the holder's current
                // adapter position.
                root.setOnClickListener {
                    listener.onCategoryClicked(position, category)
                }
            }
        }
    }

    override fun getItemCount() = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.categories_carousel_item, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position]
        holder.bind(listener, category, position)
    }

    interface CategoriesCarouselListener {
        fun onCategoryClicked(position: Int, category: Category)
    }

}
