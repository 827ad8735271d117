/*
 * Binds a list of CommerceItem stores to view-bound item_commerce rows. Each bind loads the image
 * through CommerceImageManager, fills in the name, activity type, street address and distance, and
 * routes row taps to onItemClick. updateDataSource changes the same ArrayList that was passed to
 * the constructor, so the caller's list changes too.
 */
package com.brisavik.commerces.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalsadex.views.capitalize
import com.brisavik.commerces.classes.CommerceImageManager
import com.brisavik.commerces.databinding.ItemCommerceBinding

class CommerceAdapter(private val context: Context, var commerces: ArrayList<CommerceItem>) :
    RecyclerView.Adapter<CommerceAdapter.CommercesViewHolder>() {
    /**
     * While this is null, taps on rows do nothing.
     */
    var onItemClick: ((CommerceItem) -> Unit)? = null

    /** Shows the given stores; with clear the old ones are dropped first, otherwise they are appended. */
    fun updateDataSource(list: List<CommerceItem>, clear: Boolean) {
        if (clear) commerces.clear()
        commerces.addAll(list)
        // No changed range is reported, so RecyclerView rebinds every visible row.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return commerces.size
    }

    @Override
    override fun onBindViewHolder(holder: CommercesViewHolder, position: Int) {
        val commerce = commerces[position]
        val commercesViewHolder = holder
        holder.bind(commerce, context)
        // The listener is set again on each bind, so a recycled holder reports the store at its
        // new position.
        commercesViewHolder.binding.itemCommerce.setOnClickListener() {
            if (onItemClick != null) onItemClick!!(commerce)
        }
    }

    @Override
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommercesViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself.
        return CommercesViewHolder(
            ItemCommerceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class CommercesViewHolder(val binding: ItemCommerceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A null name or address leaves that TextView empty, while a missing activity name becomes
         * an empty string before it is capitalized.
         */
        fun bind(commerce: CommerceItem, context: Context) {
            val imageManager = CommerceImageManager(commerce, context, binding.imageView, true)
            imageManager.loadItemImage()

            //Name
            binding.nameCommerce.text = commerce.attributes()?.name?.capitalize()

            //Subtitle
            binding.typeCommerce.text =
                (commerce.relationships?.activity?.data?.attributes?.name ?: "").capitalize()

            //Address
            binding.addressCommerce.text = commerce.attributes()?.streetAddress?.capitalize()

            //Distance
            binding.kmsCommerce.text = "${commerce.distance()} km"
        }
    }
}
