/*
 * Supplies ViewPager pages for carousel items, inflating one slide per position with its image
 * loaded through Glide. A null or empty imageUrl falls back to imageDefault when that is not
 * empty. Each page's root view is added to the container and returned as its own key. destroyItem
 * removes that same view.
 */
package com.brisavik.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.gif.GifOptions
import com.brisavik.home.model.HomeCarouselItem

class HomeCarouselAdapter(context: FragmentActivity, val items: ArrayList<HomeCarouselItem>, inflater: LayoutInflater
                          , private val onClickCarouselHome: OnClickCarouselHome): PagerAdapter() {

    private val context: Context = context

    /**
     * Must be assigned before any page whose item has a null or empty imageUrl is created, or
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var imageDefault : String

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(R.layout.slide_home_carousel, container, false)

        val imageView = layout.findViewById(R.id.home_slider_img) as ImageView
        val item = items[position]

        // For example, an item with a null imageUrl shows imageDefault and gets no click listener.
        // An item with an empty imageUrl shows imageDefault and is still clickable.
        if(item.imageUrl.isNullOrEmpty()){
            if(imageDefault.isNotEmpty()){
                Glide.with(context)
                        .load(imageDefault)
                        .set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)
                        .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView)
            }
        }

        // Runs whenever imageUrl is non-null, even when it is empty (only a non-empty URL is loaded),
        // and only these slides respond to taps.
        item.imageUrl?.let { imageUrl ->
            if (imageUrl.isNotEmpty()) Glide.with(context)
                .load(imageUrl)
                .set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)
                .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
            imageView.setOnClickListener {
                onClickCarouselHome.navigateItemCarouselDetail(item)
            }
        }


        container.addView(layout)
        // The returned view is the page key, so isViewFromObject can match it directly.
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The key is always the inflated layout view, so the cast holds.
        container.removeView(obj as View)
    }

    override fun getCount(): Int = items.size

    /**
     * True only for the view that instantiateItem returned for the page.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
}
