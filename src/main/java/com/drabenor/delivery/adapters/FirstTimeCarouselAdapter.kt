/*
 * Builds the pages of a ViewPager onboarding carousel, one page per Entry, each with a title, an
 * HTML description whose links open through an ACTION_VIEW intent, an image, Next and Skip
 * buttons, and a row of position dots. The view returned by instantiateItem is also the key that
 * isViewFromObject compares and destroyItem removes, so the three must stay in step. Navigation
 * itself is left to the OnClickCarousel passed in: Next calls nextSlide and Skip calls
 * continueHome.
 */
package com.drabenor.delivery.adapters

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import com.bravinex.carousel.OnClickCarousel
import com.bumptech.glide.Glide
import com.drabenor.delivery.R
import com.jalsadex.views.carousel.CarouselDotsView
import com.brisavik.repository.delivery.responses.main.Entry

class FirstTimeCarouselAdapter(context: FragmentActivity?,
                               val entries: ArrayList<Entry>,
                               inflater: LayoutInflater?,
                               val onclick: OnClickCarousel) : PagerAdapter() {

    /**
     * The non-null assertion throws at construction when the activity is null, so every later use
     * of context can rely on it.
     */
    private val context: Context = context!!

    override fun getCount(): Int {
        return entries.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        val v: View = inflater.inflate(R.layout.first_time_carousel_layout, container, false)
        val layoutDotStrips: LinearLayout = v.findViewById(R.id.dots_layout)

        val entry: Entry = entries[position]
        val carouselTitle: TextView = v.findViewById(R.id.carouselTitle)
        val carouselDescription: TextView = v.findViewById(R.id.carouselDescription)
        val carouselImage: ImageView = v.findViewById(R.id.carouselImage)
        val carouselBtnNext: Button = v.findViewById(R.id.btnNext)
        val carouselBtnSkip: Button = v.findViewById(R.id.btnSkip)
        carouselTitle.text = entry.title
        val description = entry.description
        // A null description leaves the text unset instead of passing null to Html.fromHtml.
        carouselDescription.text =
            if (description != null) Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY) else null

        carouselDescription.linksClickable = true
        carouselDescription.setMovementMethod(LinkMovementMethod.getInstance())

        val callback: (String) -> Unit = { url ->
            try {
                carouselDescription.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                // No installed app can open this link, so the tap does nothing.
            }
        }
        // Replace each URL span with a clickable span that hands the link to the callback
        val spannable = SpannableStringBuilder.valueOf(carouselDescription.text)
        // The spans are collected into an array before the loop, so adding ClickableSpans during
        // the loop does not change which spans are visited.
        val urls = spannable.getSpans(
            0,
            spannable.length,
            URLSpan::class.java
        )
        for (span in urls) {
            // Start and end are read before removeSpan below, because they cannot be read once the
            // URLSpan is gone; the new span covers the same range, so a link over characters 10 to
            // 18 stays clickable over 10 to 18.
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        callback(span.url)
                    }
                }, spannable.getSpanStart(span),
                spannable.getSpanEnd(span), Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannable.removeSpan(span)
        }
        carouselDescription.text = spannable
        carouselDescription.movementMethod = LinkMovementMethod.getInstance()
        Glide.with(v).load(entry.image?.url ?: "").into(carouselImage)

        // The last page has nothing to skip, so Skip is removed and Next is relabelled with the
        // continue string; with 4 entries this happens at position 3.
        if(position == entries.lastIndex){
            carouselBtnSkip.visibility = View.GONE
            carouselBtnNext.text = context.getText(com.jalsadex.views.R.string.continue_string)
        }

        carouselBtnNext.setOnClickListener { onclick.nextSlide() }

        carouselBtnSkip.setOnClickListener { onclick.continueHome() }

        // Dots are rebuilt for every page, so each page carries its own strip highlighting its own
        // position.
        createDotStrips(context, position, entries.lastIndex, layoutDotStrips)
        container.addView(v)
        return v
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    companion object {
        /**
         * Adds one bullet TextView per entry to the layout held by CarouselDotsView, all grey
         * except the one at adPos, which takes the secondary CTA colour; with lastIndex 2 and
         * adPos 1 it adds three bullets with the middle one highlighted.
         */
        private fun createDotStrips(
            context: Context,
            adPos: Int,
            lastIndex: Int,
            layoutDotStrips: LinearLayout
        ) {
            val carouselDots = CarouselDotsView(layoutDotStrips, context, adPos, lastIndex)
            // A lastIndex of -1, meaning there are no entries, adds no dots.
            if (lastIndex >= 0) {
                for (i in 0..lastIndex) {
                    val strip = TextView(carouselDots.context)
                    strip.text = Html.fromHtml("&#8226;", Html.FROM_HTML_MODE_LEGACY)
                    strip.setTextColor(
                        ContextCompat.getColor(
                            carouselDots.context,
                            com.jalsadex.ui.R.color.grey,
                        )
                    )
                    // The Kotlin textSize setter goes through setTextSize(float), which takes
                    // scaled pixels.
                    strip.textSize = 40F
                    if (carouselDots.position != null && i == carouselDots.position) {
                        strip.setTextColor(
                            ContextCompat.getColor(
                                carouselDots.context,
                                com.design.system.core.R.color.PLXColorPalette_CTA_Secondary,
                            )
                        )
                    }
                    // If the container is null, the bullets are created but never attached.
                    carouselDots.container?.addView(strip)
                }
            }
        }
    }

}
