/*
 * Reacts to data loaded for HomeFragment, and the constructor used picks the branch. (fragment,
 * viewModel) handles a home entry, and (viewModel, fragment) handles a flag that reloads the
 * cached carousel. The home-entry branch stores the entry, shows optional sections and registers
 * observers on the view model's carousel data, so it must run while the fragment's view exists.
 * Carousel data then loops: HomeFragmentResultHandler branch 5 saves each carouselResponse as
 * JSON, the flag branch reads it back and posts mapped items, and branch 4 renders them.
 */
package com.brisavik.home.fragments

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.drabenor.delivery.fragments.favorites.SwitchingCallback
import com.google.gson.Gson
import com.jalsadex.views.show
import com.brisavik.home.HomeViewModel
import com.brisavik.products.hu.options.isToggleEnabled
import com.brisavik.repository.carousel.data.model.response.CarouselResponse
import com.brisavik.repository.generalSettings.responses.HomeEntry
import com.brisavik.repository.isCountryEnabled
import com.brisavik.repository.isCountryValid
import com.brisavik.repository.preferences.CarouselHomePreferences
import com.brisavik.repository.preferences.ContentStackPreferences
import com.brisavik.repository.preferences.BrisavikUserPreferences

/** Data callbacks of [HomeFragment]; [branch] selects which data is handled. */
class HomeFragmentDataHandler private constructor(
    private val branch: Int,
    private val viewModel: HomeViewModel,
    private val fragment: HomeFragment,
) : (Any?) -> Unit {
    /**
     * Argument order alone tells the two constructors apart, so swapping the arguments silently
     * selects the other branch.
     */
    constructor(fragment: HomeFragment, viewModel: HomeViewModel) : this(0, viewModel, fragment)

    constructor(viewModel: HomeViewModel, fragment: HomeFragment) : this(1, viewModel, fragment)

    override fun invoke(result: Any?) {
        val f = fragment
        when (branch) {
            0 -> {
                // A null entry passes this cast and is still saved; the later lookups then fall
                // through their null checks.
                result as HomeEntry?
                val context = f.requireContext()
                ContentStackPreferences(context)
                val editor = context.getSharedPreferences("GENERAL_SETTINGS", Context.MODE_PRIVATE).edit()
                editor.putString("HOME_ENTRY", Gson().toJson(result))
                editor.apply()
                if (isCountryValid()) {
                    val scanAndGoUrl = result?.local_store?.health_life_image?.url
                    // Without an image URL the view keeps its laid-out visibility; this is the
                    // only place it is made visible.
                    if (scanAndGoUrl != null) {
                        f.binding.healthyLifeImageView.visibility = View.VISIBLE
                        Glide.with(f.requireContext()).load(scanAndGoUrl).into(f.binding.healthyLifeImageView)
                        f.binding.healthyLifeImageView.setOnClickListener(
                            HomeFragmentClickListener(f, 2)
                        )
                    }
                }

                // Each emission of carouselItems is passed, together with this entry, to a new
                // SwitchingCallback built with 15.
                viewModel.carouselItems.observe(
                    f.viewLifecycleOwner,
                    Observer { SwitchingCallback(15, f, result)(it) }
                )
                viewModel.carouselResponse.observe(
                    f.viewLifecycleOwner, Observer(
                        HomeFragmentResultHandler(
                            f,
                            5
                        )
                    )
                )
                val userPreferences = BrisavikUserPreferences(f.requireContext())
                // The marketplace shortcut needs three things: the user accepted, the country
                // enabled and the market_place toggle on. Its button gets branch 3, which posts
                // the market_place fragment result.
                if (userPreferences.isAccepted() && isCountryEnabled()) {
                    val res = isToggleEnabled(f.requireContext(), "market_place")
                    if (res) {
                        f.binding.marketPlaceHomeAccess.root.show()
                        f.updateLocalStoreSection()
                        f.binding.marketPlaceHomeAccess.deliveryButton.setOnClickListener(HomeFragmentClickListener(f, 3))
                    }
                }
            }

            else -> {
                result as Boolean
                // A false flag leaves the carousel untouched, while a null or non-Boolean value
                // throws ClassCastException at the cast above.
                if (result) {
                    val context = f.requireContext()
                    CarouselHomePreferences(context)
                    val sharedPreferences = context.getSharedPreferences("CARROUSEL_HOME", Context.MODE_PRIVATE)
                    sharedPreferences.edit()
                    val gson = Gson()
                    val string = sharedPreferences.getString("LIST", "")
                    // A missing LIST key yields the default empty string, which becomes a null
                    // response and so null items.
                    val response = if (string.equals("", ignoreCase = true)) {
                        null
                    } else {
                        gson.fromJson(string, CarouselResponse::class.java)
                    }
                    viewModel.carouselItems.value =
                        response?.let { viewModel.carouselMapper.mapResponseToItems(it) }
                    viewModel.carouselItems.observe(f.viewLifecycleOwner, Observer(HomeFragmentResultHandler(f, 4)))
                }
            }
        }
    }
}
