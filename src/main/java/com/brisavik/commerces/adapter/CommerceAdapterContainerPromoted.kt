/*
 * Shows promoted DataPromoted entries in the item_commerce layout, with a logo and a name only.
 * onCreateViewHolder looks up each view once and stores it in the holder's lateinit fields.
 * onBindViewHolder then loads the logo with Glide, sets the store name, hides the distance and
 * type views, and routes taps to onItemClick. The adapter itself has no method to change
 * commerces, so showing a different list needs a new adapter.
 */
package com.brisavik.commerces.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.jalsadex.views.R
import com.jalsadex.views.hide
import com.brisavik.repository.commerces.data.model.response.CommercePromotedResponse.DataPromoted

class CommerceAdapterContainerPromoted(
    private val context: Context,
    val commerces: List<DataPromoted>
) : RecyclerView.Adapter<CommerceAdapterContainerPromoted.CommercesViewHolder>() {
    /**
     * With no callback set, taps are ignored.
     */
    var onItemClick: ((DataPromoted) -> Unit)? = null

    override fun getItemCount(): Int {
        return commerces.size
    }

    @Override
    override fun onBindViewHolder(holder: CommercesViewHolder, position: Int) {
        // With an empty logo, the image is only cleared, so no placeholder or error icon is set.
        if (commerces[position].affiliate_stores.logo.isNotEmpty()) {
            // Glide shows ic_icono_general while loading and on failure, center-crops the logo
            // before rounding 12-pixel corners, and caches both the source and the transformed
            // image on disk.
            Glide.with(holder.imageView).load(
                commerces[position].affiliate_stores.logo
            ).placeholder(ContextCompat.getDrawable(context, R.drawable.ic_icono_general))
                .error(context.getDrawable(R.drawable.ic_icono_general))
                .transform(CenterCrop(), RoundedCorners(12))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imageView)
        } else {
            // Clearing cancels any load still pending for a recycled holder, so a previous entry's
            // logo cannot land in this row.
            Glide.with(holder.imageView).clear(holder.imageView)
        }
        holder.nameView.text = commerces[position].affiliate_stores.name
        // This is called on every bind rather than once, so the hidden state also holds for
        // recycled holders.
        holder.kmsView.hide()
        holder.typeView.hide()
        holder.itemLayout.setOnClickListener {
            // Reads the entry at the position that was captured when the row was bound.
            onItemClick?.invoke(commerces[position])
        }
    }

    @Override
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommercesViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(com.brisavik.commerces.R.layout.item_commerce, parent, false)
        val commercesHolder = CommercesViewHolder(itemView)
        commercesHolder.apply {
            imageView = itemView.findViewById(com.brisavik.commerces.R.id.imageView)
            itemLayout = itemView.findViewById(com.brisavik.commerces.R.id.item_commerce)
            nameView = itemView.findViewById(com.brisavik.commerces.R.id.name_commerce)
            kmsView = itemView.findViewById(com.brisavik.commerces.R.id.kms_commerce)
            typeView = itemView.findViewById(com.brisavik.commerces.R.id.type_commerce)
            loadingView = itemView.findViewById(com.brisavik.commerces.R.id.loading)
        }
        return commercesHolder
    }

    /**
     * The fields must be set in onCreateViewHolder before any bind, because reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    class CommercesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var imageView: ImageView
        lateinit var itemLayout: ConstraintLayout
        lateinit var nameView: TextView
        lateinit var kmsView: TextView
        lateinit var typeView: TextView
        lateinit var loadingView: ProgressBar
    }
}
