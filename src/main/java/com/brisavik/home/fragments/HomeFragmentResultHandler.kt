/*
 * Applies results delivered to HomeFragment, and the branch number picks what to handle. The cases
 * are a tapped promotion, the promotion list, a delivery user token, an error flag and carousel
 * items; any other number caches a carousel response. Each branch casts the untyped result to the
 * type it expects, so a result of the wrong type throws ClassCastException.
 * HomeFragmentDataHandler registers branch 5 on the carousel response and branch 4 on the carousel
 * items. That handler reads back the JSON written by the last branch before branch 4 renders.
 */
package com.brisavik.home.fragments

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.work.impl.DispatchedAction
import com.drabenor.delivery.fragments.main.DeliveryMainFragment
import com.google.gson.Gson
import com.brisavik.home.model.HomeCarouselItem
import com.jalsadex.utils.error.NavigateContract
import com.jalsadex.views.AlertBrisavikDialogView
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.home.HomeActivity
import com.brisavik.repository.carousel.data.model.response.CarouselResponse
import com.brisavik.repository.delivery.responses.main.UserTokenResponse
import com.brisavik.repository.preferences.CarouselHomePreferences
import com.brisavik.repository.preferences.ContentStackPreferences
import com.brisavik.repository.preferences.BrisavikConnectPreferences
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.promotions.data.model.response.PromotionsResponse

/** Result callbacks of [HomeFragment]; [branch] selects which result is handled. */
class HomeFragmentResultHandler(private val fragment: HomeFragment, private val branch: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val f = fragment
        when (branch) {
            0 -> {
                result as PromotionsResponse.Entry
                (f.activity as HomeActivity?)?.showPromotions(result)
            }

            1 -> {
                result as ArrayList<*>
                // An empty list hides the whole profile layout rather than showing an empty
                // adapter.
                if (result.isEmpty()) {
                    f.binding.profileLayout.hide()
                } else {
                    f.binding.profileLayout.show()
                    f.promotionsAdapter.apply {
                        // Clearing first replaces the adapter's contents instead of appending to
                        // the previous list.
                        promotions.clear()
                        @Suppress("UNCHECKED_CAST")
                        promotions.addAll(result as ArrayList<PromotionsResponse.Entry>)
                        notifyDataSetChanged()
                    }
                }
            }

            2 -> {
                val response = result as UserTokenResponse?
                if (response != null && f.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    val context = f.requireContext()
                    val userPreferences = BrisavikUserPreferences(context)
                    userPreferences.initPrefs()
                    val userEditor = userPreferences.getSharedPref().edit()
                    userEditor.putBoolean("REGISTERED", true)
                    // commit writes the registered flag synchronously, before the token is stored
                    // with apply, which writes asynchronously.
                    userEditor.commit()
                    val connectPreferences = BrisavikConnectPreferences(f.requireActivity())
                    val token = response.token
                    connectPreferences.ensureInitialized()
                    val connectEditor = connectPreferences.getSharedPref().edit()
                    connectEditor.putString("SC-DT", token)
                    connectEditor.apply()
                    val activity = f.activity as HomeActivity?
                    if (activity != null) {
                        activity.appbar.visibility = View.GONE
                        activity.binding.appbar.root.hide()
                        activity.fragmentContainerProducts.hide()
                        // The delivery screen is created through the fragment factory and must
                        // also serve as the activity's navigateContract, so it is assigned before
                        // replaceFragment shows it.
                        val deliveryFragment = activity.supportFragmentManager.fragmentFactory
                            .instantiate(activity.classLoader, DeliveryMainFragment::class.java.name)
                        activity.navigateContract = deliveryFragment as NavigateContract
                        activity.replaceFragment(deliveryFragment)
                    }
                }
                // A null token, in any lifecycle state, is reported to the activity as a
                // delivery_no_token message.
                if (response == null) {
                    f.requireActivity().supportFragmentManager.setFragmentResult(
                        "action",
                        bundleOf(Pair("general_info_message", "delivery_no_token"))
                    )
                }
            }

            3 -> {
                // The Boolean is only cast, not read, so the dialog shows the same generic
                // commerce error for true and false.
                result as Boolean
                val context = f.requireContext()
                val title = f.resources.getString(com.jalsadex.views.R.string.error_generic)
                val subTitle = f.resources.getString(com.jalsadex.views.R.string.error_generic_desc_commerce)
                AlertBrisavikDialogView(
                    context,
                    title,
                    subTitle,
                    com.design.system.illustrations.R.drawable.plx_illus_engagement_donation
                ).show(
                    f.getString(com.jalsadex.views.R.string.contact_brisavik),
                    f.getString(com.jalsadex.views.R.string.cancel),
                    { DispatchedAction(f, 20)() }
                )
            }

            4 -> {
                // Rendering needs non-null items, a stored home entry and that entry's default
                // carousel; if any of these is missing, the update is skipped silently.
                result as List<*>?
                if (result != null) {
                    val context = f.requireContext()
                    val homeEntry = ContentStackPreferences(context).getHomeEntry()
                    if (homeEntry != null) {
                        val defaultCarousel = homeEntry.home_carrousel_default
                        if (defaultCarousel != null) {
                            @Suppress("UNCHECKED_CAST")
                            f.updateCarousel(defaultCarousel.url, result as List<HomeCarouselItem>)
                        }
                    }
                }
            }

            else -> {
                result as CarouselResponse?
                val context = f.requireContext()
                CarouselHomePreferences(context)
                val editor = context.getSharedPreferences("CARROUSEL_HOME", Context.MODE_PRIVATE).edit()
                editor.putString("LIST", Gson().toJson(result))
                // The response, null included, is serialized and committed synchronously,
                // replacing any earlier LIST value.
                editor.commit()
            }
        }
    }
}
