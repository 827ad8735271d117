/*
 * Shows promoted DataPromoted entries as image cards in the item_commerce_promoted layout. Each
 * bind either loads the store logo with Glide or, when the logo is empty, clears the view and sets
 * the money_placeholder drawable. Taps report both the entry and its position to onItemClick.
 */
package com.brisavik.commerces.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.jalsadex.views.R
import com.brisavik.repository.commerces.data.model.response.CommercePromotedResponse.DataPromoted

class CommerceAdapterPromoted(
    private val context: Context,
    var items: ArrayList<DataPromoted>,
) : RecyclerView.Adapter<CommerceAdapterPromoted.CommercesViewHolder>() {
    /**
     * Receives the tapped entry and the adapter position it was bound at, and while it is null,
     * taps go unhandled.
     */
    var onItemClick: ((DataPromoted, Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    @Override
    override fun onBindViewHolder(holder: CommercesViewHolder, position: Int) {
        // An empty logo shows the layout's placeholder, and otherwise the image is center-cropped with 12-pixel
        // rounded corners.
        if(items[position].affiliate_stores.logo.isNotEmpty()) {
            // Glide shows ic_icono_general while loading and on failure. The result is
            // center-cropped and then given 12-pixel rounded corners, and both the source and the
            // result are cached on disk.
            Glide.with(holder.imageView).load(
                items[position].affiliate_stores.logo
            ).placeholder(ContextCompat.getDrawable(context, R.drawable.ic_icono_general))
                .error(context.getDrawable(R.drawable.ic_icono_general))
                .transform(CenterCrop(), RoundedCorners(12))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imageView)

        } else {
            // Clearing first cancels a pending request from the holder's previous entry, so a late
            // logo cannot replace the placeholder set next.
            Glide.with(holder.imageView).clear(holder.imageView)
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.money_placeholder))
        }
        holder.itemLayout.setOnClickListener {
            onItemClick?.invoke(items[position], position)
        }
    }

    @Override
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommercesViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(com.brisavik.commerces.R.layout.item_commerce_promoted, parent, false)
        val commercesHolder = CommercesViewHolder(itemView)
        commercesHolder.apply {
            imageView = itemView.findViewById(com.brisavik.commerces.R.id.imageView)
            itemLayout = itemView.findViewById(com.brisavik.commerces.R.id.item_commerce)
            // The field type makes findViewById cast to FrameLayout, so a different view class
            // under this id would throw ClassCastException here.
            loadingView = itemView.findViewById(com.brisavik.commerces.R.id.loading)
        }
        return commercesHolder
    }


    class CommercesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var imageView: ImageView
        lateinit var itemLayout: ConstraintLayout
        lateinit var loadingView: FrameLayout
    }


}
