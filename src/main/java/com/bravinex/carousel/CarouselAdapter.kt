/*
 * Supplies one page per slide in a fixed list. `instantiateItem` inflates a slide layout, fills
 * the title and description, and loads the image URL with Glide. It adds the view to the container
 * and returns that same view as the page key. `destroyItem` removes that view, and
 * `isViewFromObject` matches a page to its view by comparing against the key.
 */
package com.bravinex.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.bravinex.carousel.model.CarouselItem
import com.bumptech.glide.Glide
import com.brisavik.carousel.R

class CarouselAdapter(
    private val context: Context,
    val items: ArrayList<CarouselItem>,
    layoutInflater: LayoutInflater,
) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as View
        container.removeView(view)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.slide_layout, container, false)

        val textViewTitle = view.findViewById<TextView>(R.id.title_item_carousel)
        val textViewDescription = view.findViewById<TextView>(R.id.description_item_carousel)
        val imageView = view.findViewById<ImageView>(R.id.image_content_carousel)

        // The pager asks only for positions below `getCount`, so the index stays within `items`.
        val currentSlide = items[position]

        textViewTitle.text = currentSlide.title
        textViewDescription.text = currentSlide.description

        Glide
            .with(view.context)
            .load(currentSlide.imageUrl)
            .into(imageView)

        // The view must be added here, because the pager expects `instantiateItem` to place the
        // page in the container itself.
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
}
