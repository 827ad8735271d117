/*
 * Binds a list of marketplace entries to clickable rows that show each entry's logo and title, and
 * reports taps through onItemClick.
 */
package com.drabenor.delivery.market_place.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jalsadex.ui.R
import com.jalsadex.ui.databinding.ButtonMarketPlaceBinding
import com.brisavik.repository.marketplace.responses.MarketPlaceResponse

import java.util.ArrayList

class MarketPlaceAdapter(
    private val context: Context,
    val items: ArrayList<Any?>
) :
    RecyclerView.Adapter<MarketPlaceAdapter.PlacesViewHolder>(){
    /**
     * Receives the tapped Entry. While this is null, taps do nothing.
     */
    var onItemClick: ((Any?) -> Unit)? = null

    inner class PlacesViewHolder(val binding: ButtonMarketPlaceBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() =  items.size

    override fun onBindViewHolder(holder: PlacesViewHolder, position: Int) {
        holder.apply {
            val item = items[position] as MarketPlaceResponse.Entry
            Glide.with(context).load(item?.logo?.url ?: "").into(binding.icon)
            binding.title.text = item.title
            // Stamps the entry with its index at bind time, so the click handler passes an entry
            // that carries the position where it was shown.
            item.position = position
            binding.container.setOnClickListener { onItemClick?.invoke(item) }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PlacesViewHolder {
        val binding = ButtonMarketPlaceBinding.bind(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.button_market_place, viewGroup, false)
        )
        return PlacesViewHolder(binding)
    }
}
