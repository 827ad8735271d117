/*
 * Runs the search bar and filter header above the commerce list. Text changes and submits go into
 * the shared view model and on to the parent CommercesFragment. Selected filter names are turned
 * into comma-separated id strings on the promoted view model. Query text is written to
 * tokenLiveData before any search runs, because the fade check and the fetch calls read it from
 * there. A search updates the fade, rebuilds the filters, fetches commerces or a default location,
 * logs an analytics event and asks the parent for stores.
 */
package com.brisavik.commerces.fragments

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import com.bravinex.carousel.CarouselCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.jalsadex.utils.deeplinks.extractPath
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.commerces.R
import com.brisavik.commerces.databinding.PlxCommerceFilterFragmentBinding
import com.brisavik.commerces.useCases.FilterUseCase
import com.brisavik.commerces.viewmodels.CommercesOnlinePromotedViewModel
import com.brisavik.commerces.viewmodels.CommercesSharedViewModel
import com.brisavik.consumers.analytics.events.StoreLocatorEventRegistration
import com.brisavik.consumers.analytics.events.truncateToMaxLength
import com.brisavik.repository.isCountryLocatorEnabled
import com.brisavik.repository.isCountryMapEnabled
import com.brisavik.repository.isCountryOnlineEnabled
import com.brisavik.repository.isCountryPromotedEnabled
import com.brisavik.repository.preferences.ContentStackPreferences
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommercesFilterFragment : Hilt_CommercesFilterFragment(), SearchView.OnQueryTextListener {
    /**
     * Built by hand in onCreateView from views looked up by id, so it can be used only after that
     * method has run.
     */
    lateinit var binding: PlxCommerceFilterFragmentBinding
    /**
     * Scoped to the activity, so the token, filter object, categories, products and location are
     * shared with the other fragments of the same activity.
     */
    val sharedViewModel: CommercesSharedViewModel by activityViewModels()
    private val promotedViewModel: CommercesOnlinePromotedViewModel by activityViewModels()
    private lateinit var handler: Handler
    var deeplink: String? = null
    var isFirstLoad = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and not attached; the fragment framework adds the returned root
        // to the container itself.
        val view = layoutInflater.inflate(R.layout.plx_commerce_filter_fragment, null, false)
        val backArrow = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.back_arrow)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.back_arrow)
                )
            )
        val btnHint = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btn_hint)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.btn_hint)
                )
            )
        // This lookup and the ones at 72, 93 and 100 only check that the view exists: inflation
        // fails early if the layout lacks it, but the result is not kept in the binding.
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraintLayout)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.constraintLayout)
                )
            )

        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.containerAppBar)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.containerAppBar)
                )
            )
        val fade = ViewBindings.findChildViewById<View>(view, R.id.fade)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.fade))
            )
        val filter = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.filter)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.filter))
            )
        val searchCommerce = ViewBindings.findChildViewById<SearchView>(view, R.id.search_commerce)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.search_commerce)
                )
            )

        ViewBindings.findChildViewById<TextView>(view, R.id.textView2)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.textView2)
                )
            )

        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.view_search_container)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.view_search_container)
                )
            )
        // The root must be a ConstraintLayout, or this cast throws.
        binding = PlxCommerceFilterFragmentBinding(
            view as ConstraintLayout, backArrow, btnHint,
            fade, filter, searchCommerce
        )
        return view
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // The token is stored before the search starts, because updateFadeVisibility and the fetch
        // calls in updateSearchFilters read it from the view model rather than from the argument.
        sharedViewModel.tokenLiveData.value = newText
        (parentFragment as CommercesFragment).showSkeleton()
        performSearch(newText)
        // Returning false leaves the SearchView's default handling in place.
        return false
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        sharedViewModel.tokenLiveData.value = query
        if (query != null) {
            // A null query keeps the previous label, and that label decides whether performSearch
            // logs an analytics event.
            StoreLocatorEventRegistration.defaultLabel = query
        }

        performSearch(query)
        return false
    }

    companion object {
        /**
         * Serves both as the click id for the back arrow and as the empty size that
         * updateFadeVisibility compares list sizes against.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        deeplink = requireActivity().intent?.getStringExtra("deeplink")
        // This needs a looper on the calling thread; onViewCreated runs on the main thread, which
        // has one.
        handler = Handler(Looper.myLooper()!!)


        val carouselCallback = CarouselCallback(this, 9)

        // Opens the nested deeplink when it points to the store locator
        deeplink?.let {
            val uri = Uri.parse(deeplink)
            val queryParameter = uri.getQueryParameter("deeplink")
            // If the outer URI has no "deeplink" parameter, the block ends here and nothing is
            // opened.
            val newUri = Uri.parse(queryParameter ?: return@let)
            val path = queryParameter?.extractPath()
            if (path == "store_locator") {
                carouselCallback.invoke(newUri)
            }
        }

        // Shows the search field expanded instead of collapsed to its icon.
        binding.searchCommerce.isIconifiedByDefault = false
        // The three buttons share one listener type and are told apart by the number passed: 0, 1
        // or 2.
        binding.backArrow.setOnClickListener(CommercesFilterFragmentClickListener(this, DEFAULT_VALUE))

        binding.btnHint.setOnClickListener(CommercesFilterFragmentClickListener(this, 1))
        binding.filter.setOnClickListener(CommercesFilterFragmentClickListener(this, 2))

        // The listener is attached last, so no query callback fires while the deeplink and the
        // buttons are still being set up.
        binding.searchCommerce.setOnQueryTextListener(this)
    }

    fun updateSearchFilters() {
        val filterObject = sharedViewModel.filterObjectLiveData.value

        var categoriasSeparadas = ""
        var productosSeparadas = ""
        // Names with no matching category id are skipped. Matching ids are joined with commas.
        filterObject?.categories?.map { toCheckCategory ->
            FilterUseCase.findIdByName(
                toCheckCategory,
                sharedViewModel.categoriesLiveData.value
            )?.let {
                // Example: categories ["A", "B"] that map to ids 3 and 7 build "3,7,", and
                // dropLast(1) below turns it into "3,7". With no matches the string stays empty,
                // and dropLast leaves it empty.
                categoriasSeparadas += "$it,"

            }
        }

        // The category ids go into subCategoryFilter, and the product codes below go into
        // categoryFilter.
        promotedViewModel.subCategoryFilter.value = categoriasSeparadas.dropLast(1)

        sharedViewModel.filterObjectLiveData.value?.products?.map { toFindCheckCategory ->
            FilterUseCase.findCodeByName(
                toFindCheckCategory,
                sharedViewModel.productsLiveData.value
            )?.let {
                productosSeparadas += "$it,"

            }
        }

        promotedViewModel.categoryFilter.value = productosSeparadas.dropLast(1)
        // Nothing is fetched unless at least one of the four country features is enabled.
        if (isCountryOnlineEnabled() || isCountryPromotedEnabled() || isCountryLocatorEnabled() || isCountryMapEnabled()) {
            val data = sharedViewModel.locationLiveData.value
            if (data != null) {
                if (context != null) {
                    // Online and promoted results use the same location, radius and token. The
                    // radius falls back to 300 when there is no home entry or it has no km limit.
                    promotedViewModel.fetchCommercesOnline(
                        data, ContentStackPreferences(requireContext()).getHomeEntry()?.store_locator_km_limit ?: 300,
                        sharedViewModel.tokenLiveData.value,
                    )
                    promotedViewModel.fetchCommercesPromoted(
                        data, ContentStackPreferences(requireContext()).getHomeEntry()?.store_locator_km_limit ?: 300,
                        sharedViewModel.tokenLiveData.value,
                    )
                }
            } else {
                // With no location yet, a location is requested instead, using the default
                // location from the home entry; no commerces are fetched on this call.
                sharedViewModel.fetchLocation(
                    ContentStackPreferences(requireContext()).getHomeEntry()?.store_locator_default_ubication
                )
            }
        }
    }

    // The fade stays hidden only while there is no search text and no filter selected
    fun updateFadeVisibility() {
        val tokenText = sharedViewModel.tokenLiveData.value

        // A missing filter object gives a null size, and null != 0 is true, so the fade shows. It
        // is hidden only when the token is blank and all three lists exist and are empty.
        if (!tokenText.isNullOrBlank() || sharedViewModel.filterObjectLiveData.value?.categories?.size != DEFAULT_VALUE ||
            sharedViewModel.filterObjectLiveData.value?.products?.size != DEFAULT_VALUE || sharedViewModel.filterObjectLiveData.value?.paymentMethods?.size != DEFAULT_VALUE
        )
            binding.fade.show()
        else binding.fade.hide()
    }

    private fun performSearch(searchTerm: String?) {
        // A null term does nothing: no fade update, no fetch, no event and no store request.
        searchTerm?.let {
            updateFadeVisibility()
            handler.removeCallbacksAndMessages(null)

            // The context check keeps the fetch, analytics and parent calls from running once the
            // fragment is detached.
            if (context != null) {
                updateSearchFilters()
                // The event is logged only when defaultLabel is non-empty; in this class that
                // label is set only by onQueryTextSubmit.
                if (StoreLocatorEventRegistration.defaultLabel != "") {
                    val firebaseAnalytics = Firebase.analytics
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH) {
                        param(
                            FirebaseAnalytics.Param.SEARCH_TERM,
                            StoreLocatorEventRegistration.defaultLabel
                        )
                        param(
                            "products",
                            StoreLocatorEventRegistration.placeholderText.truncateToMaxLength()
                        )
                        param(
                            "categories",
                            StoreLocatorEventRegistration.placeholderLabel.truncateToMaxLength()
                        )
                        param(
                            "visualization_mode",
                            StoreLocatorEventRegistration.placeholderHint.truncateToMaxLength()
                        )
                    }
                }

                (parentFragment as CommercesFragment).getStores(it)
            }
        }
    }
}
