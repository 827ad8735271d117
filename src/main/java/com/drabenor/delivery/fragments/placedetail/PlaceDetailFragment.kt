/*
 * Shows one place's catalogue. It reads the place from the arguments, asks the view model to load
 * that place's info, and renders categories twice: in a horizontal carousel and in a vertical
 * grouped list of products. Tapping a carousel entry scrolls the list to the same position, and
 * tapping a product opens a product detail dialog. Scrolling the list down fades out the info
 * container and scrolling up fades it back in, while a search query longer than two characters
 * filters products by name or category. View model data, cart items and button clicks are routed
 * to helper classes, each keyed by an integer index.
 */
package com.drabenor.delivery.fragments.placedetail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drabenor.delivery.R
import com.drabenor.delivery.adapters.CategoriesCarouselAdapter
import com.drabenor.delivery.adapters.CategoriesListAdapter
import com.drabenor.delivery.classes.Category
import com.drabenor.delivery.databinding.FragmentPlaceDetailBinding
import com.drabenor.delivery.fragments.main.DeliveryHomeFragment
import com.drabenor.delivery.viewmodels.cart.CartViewModel
import com.drabenor.delivery.viewmodels.main.SharedViewModel
import com.drabenor.delivery.viewmodels.placedetail.PlaceDetailViewModel
import com.jalsadex.views.hide
import com.jalsadex.views.setVisibleIf
import com.jalsadex.views.show
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.delivery.responses.main.GeneralBody
import com.brisavik.repository.delivery.responses.main.ProductResponse
import com.brisavik.repository.delivery.responses.placedetail.Place
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class PlaceDetailFragment : Hilt_PlaceDetailFragment(), PlaceInfoContainerFragment.PlaceInfoContainerListener {
    /**
     * Scoped to the activity through ViewModelProvider(requireActivity()), so other fragments of
     * the same activity get this same instance; cartViewModel below is scoped the same way.
     */
    lateinit var sharedViewModel: SharedViewModel
    lateinit var cartViewModel: CartViewModel

    /**
     * Scoped to this fragment only, unlike the two activity-scoped view models above.
     */
    val placeDetailViewModel: PlaceDetailViewModel by viewModels()

    /**
     * Stays null when the fragment has no arguments, and loadPlaceInfo then returns without
     * loading anything.
     */
    var place: Place? = null
    lateinit var binding: FragmentPlaceDetailBinding
    /**
     * Created once per fragment instance and hidden again in onStop.
     */
    val loadScreenDialog = TransparentLoadScreenDialog()

    lateinit var categoriesCarouselAdapter: CategoriesCarouselAdapter
    lateinit var categoriesListAdapter: CategoriesListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            place = it.getParcelable<Place>(DeliveryHomeFragment.PLACE_DETAIL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter, and
        // does not attach the view to container.
        binding = FragmentPlaceDetailBinding.inflate(layoutInflater)
        sharedViewModel = ViewModelProvider(requireActivity())
            .get(SharedViewModel::class.java)

        cartViewModel = ViewModelProvider(requireActivity())
            .get(CartViewModel::class.java)

        sharedViewModel.setHeader(-1)

        //CAROUSEL
        categoriesCarouselAdapter = CategoriesCarouselAdapter().apply {
            categories = arrayListOf<Category>()
            listener = object : CategoriesCarouselAdapter.CategoriesCarouselListener {
                // The carousel position is used directly as the list position, so both adapters
                // must hold categories in the same order; an offset of DEFAULT_VALUE puts that
                // category at the top of the list.
                override fun onCategoryClicked(position: Int, category: Category) {
                    (binding.categoriesList.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(position, DEFAULT_VALUE)
                }
            }
        }

        //LIST
        categoriesListAdapter = CategoriesListAdapter(
            arrayListOf<Category>(),
            cartViewModel,
            object : CategoriesListAdapter.CategoriesListListener {
                override fun onProductClicked(item: ProductResponse, hasImage: Boolean) {
                    // Falls back to an empty string when place or its nameseo is null.
                    val nameSeo = place?.nameseo ?: ""
                    ProductDetailFragment
                        .newInstance(place = nameSeo, detail = item, hasImage = hasImage, onDismiss = { })
                        .show(requireActivity().supportFragmentManager, ProductDetailFragment.TAG)
                }
            },
        )

        //CONFIG
        binding.categoriesCarousel.adapter = categoriesCarouselAdapter
        binding.categoriesCarousel.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)

        binding.categoriesList.adapter = categoriesListAdapter
        binding.categoriesList.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)

        // Starts loading before the observers are registered; LiveData hands the latest value to
        // an observer when it subscribes, so a result that arrives first is not lost.
        loadPlaceInfo()

        // Only react to scrolls started by the user, once per gesture
        var isUserScrolling = false
        binding.categoriesList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    // Both dragging and settling arm the flag, so any finger-driven scroll or
                    // fling counts as user scrolling.
                    RecyclerView.SCROLL_STATE_DRAGGING,
                    RecyclerView.SCROLL_STATE_SETTLING -> { isUserScrolling = true }
                    RecyclerView.SCROLL_STATE_IDLE -> { isUserScrolling = false }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                //dx:- LEFT, + RIGHT; dy:- TOP, + BOTTOM
                if (!isUserScrolling) return
                // Clears the flag after the first scroll callback, so one gesture toggles the info
                // container once until the next state change to dragging or settling arms the flag
                // again.
                isUserScrolling = false
                // A zero dy, as in a purely horizontal callback, leaves the container as it is.
                if(dy > 0) {
                    hideInfoContainer()
                } else if(dy < 0) {
                    showInfoContainer()
                }
            }
        })

        setClickListeners()
        initObservers()

        return binding.root
    }

    private fun hideInfoContainer() {
        // Fades out over 350 ms, then hides the view and moves the search box to its shadow top
        // margin. The view's animator is reused by every animate() call, so the listener is
        // cleared when the animation ends; otherwise a later fade-in would run this hide step
        // again.
        binding.infoContainer.animate().alpha(0f).setDuration(350L).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.infoContainer.animate().setListener(null)
                binding.infoContainer.hide()
                setInfoMargins(hasShadow = true)
            }
        })
    }

    private fun showInfoContainer() {
        // Clears focus from the search box so the keyboard-driven filtering does not immediately
        // hide the container again.
        binding.searchPlace.clearFocus()
        // After a 200 ms delay, the alpha is reset to 0 before the view is shown, so the container
        // fades from invisible to fully opaque instead of flashing in.
        binding.categoriesList.postDelayed({
            setInfoMargins(hasShadow = false)
            binding.infoContainer.hide()
            binding.infoContainer.alpha = 0f
            binding.infoContainer.show()
            binding.infoContainer.animate().alpha(1f).setDuration(350L).setListener(null)
        }, 200)
    }

    private fun setClickListeners() {
        // The integer passed to PlaceDetailClickListener tells it which button was pressed: 0
        // cart, 1 info, 2 back, 3 favorite.
        binding.cartButton.setOnClickListener(PlaceDetailClickListener(this, 0))
        binding.storeDetailBarLayout.btnInfo.setOnClickListener(PlaceDetailClickListener(this, 1))
        binding.searchPlace.setOnQueryTextListener(onSearchListener)
        binding.storeDetailBarLayout.backArrow.setOnClickListener(PlaceDetailClickListener(this, 2))
        binding.storeDetailBarLayout.btnHearth.setOnClickListener(PlaceDetailClickListener(this, 3))
    }

    private fun initObservers() {
        // Indices 0 to 4 tell PlaceDetailObserver which source is reporting; all sources are bound
        // to the view lifecycle, so they stop when the view is destroyed.
        placeDetailViewModel.loading.observe(viewLifecycleOwner, PlaceDetailObserver(this, 0))
        placeDetailViewModel.categories.observe(viewLifecycleOwner, PlaceDetailObserver(this, 1))
        placeDetailViewModel.placeInfo.observe(viewLifecycleOwner, PlaceDetailObserver(this, 2))
        placeDetailViewModel.message.observe(viewLifecycleOwner, PlaceDetailObserver(this, 3))
        cartViewModel.cartItems.observe(viewLifecycleOwner, PlaceDetailObserver(this, 4))
    }

    override fun onFavoriteButtonClick(place: Place) {
    }

    override fun onCommetsButtonClick(place: Place) {
        // Passes the place under the "PLACE_INFO" key to the comments destination.
        Navigation.findNavController(requireView()).navigate(R.id.action_storeDetailFragment_to_placeCommentsFragment,
            bundleOf(Pair("PLACE_INFO", place))
        )
    }

    override fun onBackButtonClick() {
    }

    override fun onStop() {
        // Hides the loading dialog whenever the fragment stops, so it does not stay over the next
        // screen.
        loadScreenDialog.hide()
        super.onStop()
    }

    fun loadPlaceInfo() {
        // Shadows the nullable field with a non-null local; nothing is requested when no place was
        // passed.
        val place = place ?: return

        val helper = JalsadexConnectHelper.getInstance(requireContext())
        val request = GeneralBody(nameseo = place.nameseo ?: "")
        placeDetailViewModel.getPlaceInfo(helper, request)
    }

    /**
     * Submit and each text change run the same filtering; returning true marks the event as
     * handled.
     */
    private val onSearchListener: SearchView.OnQueryTextListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(receivedText: String): Boolean {
            filterProducts(receivedText)
            return true
        }

        override fun onQueryTextChange(receivedText: String): Boolean {
            filterProducts(receivedText)
            return true
        }

        private fun filterProducts(searchQuery: String) {
            // Every keystroke hides the info container, even when the query is too short to
            // filter.
            hideInfoContainer()
            // Queries of two characters or fewer, or categories not yet loaded, restore the full
            // category list. For example, "pi" shows everything and "piz" starts filtering.
            if (searchQuery.length <= 2 || placeDetailViewModel.categories.value == null)
                return categoriesListAdapter.updateItems(placeDetailViewModel.categories.value ?: listOf())

            // Match the query against product and category names
            val newText = searchQuery.lowercase(Locale.ROOT)
            val searchedList = arrayListOf<ProductResponse>()
            // Case-insensitive substring match on either the food name or the category name. For
            // example, "Piz" matches a product named "Pizza Margherita" or one in a category named
            // "Pizzas". If products is null, the list is filled from an empty result.
            placeDetailViewModel.products.value?.forEach { product ->
                if (product.foodName.lowercase(Locale.ROOT).contains(newText.lowercase(Locale.ROOT)) ||
                    product.categoryName.lowercase(Locale.ROOT).contains(newText.lowercase(Locale.ROOT))
                ) {
                    searchedList.add(product)
                }
            }
            // Regroups the matched products into categories so the list adapter receives the same
            // shape it gets for the unfiltered view.
            val groupedList = PlaceDetailViewModel.groupByCategory(searchedList)
            categoriesListAdapter.updateItems(groupedList)
        }
    }

    fun setInfoMargins(hasShadow: Boolean) {
        val layoutParams = binding.searchContainer.layoutParams as ConstraintLayout.LayoutParams
        // Side margins stay at 15 dp; only the top margin changes, 20 dp when hasShadow is true
        // (container hidden) and 4 dp otherwise.
        layoutParams.leftMargin = requireContext().resources.getDimension(R.dimen.dp_15).toInt()
        layoutParams.topMargin = if (!hasShadow) resources.getDimension(R.dimen.dp_4).toInt() else resources.getDimension(R.dimen.dp_20).toInt()
        layoutParams.rightMargin = resources.getDimension(R.dimen.dp_15).toInt()

        // Reassigning layoutParams is what makes the view apply the new margins.
        binding.searchContainer.layoutParams = layoutParams
    }

    fun updateFavoriteIcons() {
        // A missing place or flag counts as not a favorite, so the not-favorite icon is shown.
        val isFavorite = place?.isUserFavorite ?: false
        binding.storeDetailBarLayout.iconFavorite.setVisibleIf(isFavorite)
        binding.storeDetailBarLayout.iconNotFavorite.setVisibleIf(!isFavorite)
    }

    /**
     * Must be called from a coroutine because it waits on the cart manager; only the first
     * component of the returned total is formatted into R.string.total.
     */
    internal suspend fun updateCartTotal() {
        val prices = cartViewModel.cartManager.getProductsTotal()
        binding.cartLblTotal.text =
            getString(R.string.total, prices.first)
    }

    companion object {
        /**
         * Scroll offset used when jumping the category list to a carousel selection.
         */
        const val DEFAULT_VALUE = 0
    }
}
