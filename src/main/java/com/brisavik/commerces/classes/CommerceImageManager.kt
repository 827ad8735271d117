/*
 * Loads a commerce item's picture into an ImageView with Glide. loadItemImage chooses a URL and
 * passes it to loadImage. loadImage builds one request that uses a generic icon as placeholder, as
 * fallback and as the last error choice, and crops with or without rounded corners depending on
 * the rounded flag.
 */
package com.brisavik.commerces.classes

import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jalsadex.views.R
import com.brisavik.commerces.adapter.CommerceItem

internal class CommerceImageManager(
    private val item: CommerceItem,
    private val context: Context,
    private val image: ImageView,
    private val rounded: Boolean
) {
    fun loadItemImage() {
        // Order of choice: the first item picture, then the activity's large image when the
        // picture list is empty, or that image directly when pictures is null. If the list is
        // empty and the activity URL is null, the lambda yields null, so the elvis branch calls
        // loadImage(null) and Glide shows the fallback icon.
        item.attributes()?.pictures?.let { itemPictures ->
            if (itemPictures.isNotEmpty()) {
                loadImage(item.attributes()?.pictures?.get(0))
                return
            } else {
                item.relationships?.activity?.data?.attributes?.largeImageUrl?.also {
                    loadImage(it)
                    return
                }
            }
        } ?: loadImage(item.relationships?.activity?.data?.attributes?.largeImageUrl)
    }

    private fun loadImage(largeImageUrl: String?) {
        val requestOptions = Glide.with(image.context)
            .load(largeImageUrl)
            .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_icono_general))
            .fallback(R.drawable.ic_icono_general)
            .transition(DrawableTransitionOptions.withCrossFade())
            // On failure, show the activity image or the generic icon
            .error(
                item.relationships?.activity?.data?.attributes?.largeImageUrl
                    ?: context.getDrawable(R.drawable.ic_icono_general)
            )
            .let { requestBuilder ->
                if (rounded) {
                    // CenterCrop runs before RoundedCorners, so the 12-pixel corners are cut on
                    // the cropped bounds.
                    requestBuilder.transform(CenterCrop(), RoundedCorners(12))
                } else {
                    requestBuilder.optionalCenterCrop()
                }
            }
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        requestOptions.into(image)
    }
}
