/*
 * Binds a RecyclerView list of commerces, one text row per item showing its name capitalized, and
 * reports taps through the callback given at construction. Callers fill the public items list
 * directly and must notify the adapter themselves.
 */
package com.brisavik.commerces.fragments.bottomSheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalsadex.views.capitalize
import com.brisavik.commerces.R
import com.brisavik.commerces.adapter.CommerceItem
import com.brisavik.commerces.databinding.ItemMoreCommerceBinding

class MoreCommerceAdapter(
    private val onItemClicked: (obj: CommerceItem) -> Unit
) : RecyclerView.Adapter<MoreCommerceAdapter.ViewHolder>() {

    val items = ArrayList<CommerceItem>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items[position].let { item ->
            holder.binding.run {
                // If the attributes or name are missing, the text is set to null and the row shows
                // empty.
                this.textView.text = item.attributes()?.name?.capitalize()
                // The listener is set again on every bind, so a recycled row always reports the
                // item now at its position.
                holder.itemView.setOnClickListener { onItemClicked(item) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(
            R.layout.item_more_commerce,
            parent, false
        )
        val binding = ItemMoreCommerceBinding.bind(layout)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemMoreCommerceBinding) : RecyclerView.ViewHolder(binding.root)

}
