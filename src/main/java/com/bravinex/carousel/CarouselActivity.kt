/*
 * Shows onboarding slides in a ViewPager with a dot indicator, filled from the view model. The
 * observer swaps in a new adapter when the fetch succeeds. The next button and user swipes share
 * `currentPage`. Moving past the last page, or tapping skip, stores a shown flag and opens home in
 * a fresh task. `onPageSelected` hides skip on the last slide and relabels the button, and
 * `onResume` logs screen views.
 */
package com.bravinex.carousel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.bravinex.carousel.viewmodel.CarouselState
import com.bravinex.carousel.viewmodel.CarouselViewModel
import com.design.system.components.button.PLXButton
import com.jalsadex.views.ConnectionView
import com.jalsadex.views.show
import com.brisavik.carousel.R
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.home.HomeActivity
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CarouselActivity() :
    Hilt_CarouselActivity(),
    ViewPager.OnPageChangeListener,
    OnClickCarousel {

    companion object {
        const val INITIAL_PAGE = 0
    }

    private lateinit var viewPager: ViewPager
    private lateinit var dotsIndicator: WormDotsIndicator
    lateinit var next: PLXButton
    lateinit var skip: TextView

    lateinit var adapter: CarouselAdapter

    lateinit var loadingPanel: RelativeLayout

    /**
     * Written by both `nextSlide` and `onPageSelected`, so after a swipe, next advances from the
     * swiped page.
     */
    private var currentPage: Int = INITIAL_PAGE
    /**
     * Set only on a successful fetch, so it stays 0 until then; tapping next earlier makes
     * `currentPage` 1, and 1 > -1 goes straight home.
     */
    var pageCount: Int = 0
    private val viewModel: CarouselViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_carousel)
        ConnectionView(this, this).start(null)

        viewPager = findViewById(R.id.view_pager_carousel)
        dotsIndicator = findViewById(R.id.dots_indicator)
        loadingPanel = findViewById(R.id.loadingPanel)
        // Starts with an empty list so the pager and indicator have an adapter before any data
        // arrives.
        adapter = CarouselAdapter(this, ArrayList(), layoutInflater)
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(this)

        dotsIndicator.setViewPager(viewPager)
        viewModel.fetchCarouselItems()
        next = findViewById(R.id.btn_next)
        skip = findViewById(R.id.btn_skip)

        next.setOnClickListener { nextSlide() }
        skip.setOnClickListener { continueHome() }

        viewModel.stateLiveData.observe(
            this,
            Observer { state ->
                // Loading and Error go through CarouselCallback 0: an error goes on to home.
                if (state !is CarouselState.GetCarouselSuccessfully) return@Observer CarouselCallback(this, 0).onChanged(state)
                val items = state.list
                // A fresh adapter replaces the empty one, and the indicator is bound again because
                // it follows the pager's adapter.
                adapter = CarouselAdapter(this, ArrayList(items), layoutInflater)
                viewPager.adapter = adapter
                dotsIndicator.setViewPager(viewPager)
                pageCount = items.size
                loadingPanel.visibility = View.GONE
            },
        )

        window.setStatusBarColor(
            ContextCompat.getColor(this, com.design.system.core.R.color.PLXColorPalette_Foreground_Primary),
        )
    }

    override fun continueHome() {
        // Remember that the carousel has been shown
        val editor = getSharedPreferences("CAROUSEL", Context.MODE_PRIVATE).edit()
        editor.putBoolean("CAROUSEL", true)
        // `commit` writes synchronously, so the flag is saved before home is started.
        editor.commit()
        val intent = Intent(this, HomeActivity::class.java)
        // Clearing the task removes the carousel, so back does not return to it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun nextSlide() {
        // Example with 3 pages: from page 2, `currentPage` becomes 3, and 3 > 2, so home opens
        // instead of a fourth page.
        currentPage++
        if (currentPage > pageCount - 1) {
            continueHome()
            return
        }
        // Changing the page triggers `onPageSelected`, which updates the skip button and the
        // label.
        viewPager.setCurrentItem(currentPage)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        currentPage = position
        // The last index comes from the view model's list, not `pageCount`; on that page skip
        // hides and the button reads continue.
        if (position == viewModel.carouselItems.lastIndex) {
            skip.visibility = View.GONE
            next.setPLXButtonText(getString(com.jalsadex.views.R.string.continue_string))
        } else {
            skip.show()
            next.setPLXButtonText(getString(com.jalsadex.views.R.string.next))
        }
        viewPager.setCurrentItem(currentPage)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onResume() {
        super.onResume()
        // Two screen-view events are logged on every resume, not only the first.
        EventRegistrationSingleton.logScreenView("Welcome Carousel Screen", "Welcome Carousel Screen")
        EventRegistrationSingleton.logScreenView("Welcome Carousel", "CarouselActivity")
    }
}
