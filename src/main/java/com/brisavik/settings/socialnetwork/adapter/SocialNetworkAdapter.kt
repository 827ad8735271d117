/*
 * Shows one icon per social network and passes the tapped network's url to the callback. Each icon
 * must be a drawable resource id.
 */
package com.brisavik.settings.socialnetwork.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisavik.settings.databinding.ItemSocialNetworkBinding
import com.brisavik.settings.model.SocialNetwork

/**
 * Shows one icon per social network; a tap hands the network's url to onClick.
 */
class SocialNetworkAdapter(
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<SocialNetworkAdapter.ViewHolder>() {

    /**
     * Filled by the caller, who must also notify the adapter of changes.
     */
    val items = ArrayList<SocialNetwork>()

    class ViewHolder(val binding: ItemSocialNetworkBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSocialNetworkBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.imageView.setImageResource(item.icon)
        // Each bind replaces the row's listener, so a recycled row never reports the url of its
        // previous item.
        holder.binding.root.setOnClickListener { onClick(item.url) }
    }
}
