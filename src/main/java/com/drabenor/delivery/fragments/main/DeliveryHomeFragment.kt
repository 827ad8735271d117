/*
 * Shows the delivery home screen as a two-column grid that stacks a promo banner, open stores and
 * closed stores in one ConcatAdapter, and pages in more stores when the list is scrolled to its
 * end. The fragment-scoped DeliveryHomeViewModel holds the places and paging state. The shared,
 * main, cart and location view models are scoped to the activity, so their values outlive this
 * fragment. onCreateView builds every adapter before it registers the observers, so the lateinit
 * fields are set before any LiveData callback runs. Each fetch goes through loadPlaces, and each
 * store tap goes through selectPlace, which enforces a one-store cart before it opens the store
 * detail screen.
 */
package com.drabenor.delivery.fragments.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drabenor.delivery.R
import com.drabenor.delivery.adapters.DeliveryHomeBannerAdapter
import com.drabenor.delivery.adapters.HomeAdapter
import com.drabenor.delivery.adapters.PlacesResultAdapter
import com.drabenor.delivery.adapters.PlacesResultWithTitleAdapter
import com.drabenor.delivery.databinding.FragmentDeliveryHomeBinding
import com.drabenor.delivery.viewmodels.cart.CartViewModel
import com.drabenor.delivery.viewmodels.main.DeliveryHomeViewModel
import com.drabenor.delivery.viewmodels.main.DeliveryMainViewModel
import com.drabenor.delivery.viewmodels.main.SharedViewModel
import com.drabenor.delivery.viewmodels.mylocation.MyLocationViewModel
import com.jalsadex.views.setVisibleIf
import com.jalsadex.views.show
import com.brisavik.home.HomeActivity
import com.brisavik.repository.delivery.responses.main.PlacesBody
import com.brisavik.repository.delivery.responses.main.PromoBannerEntry
import com.brisavik.repository.delivery.responses.placedetail.Place
import com.brisavik.repository.preferences.DeliveryPreferences
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryHomeFragment : Hilt_DeliveryHomeFragment() {
    lateinit var binding: FragmentDeliveryHomeBinding
    /**
     * The open and closed stores get separate HomeAdapter instances, so each can be filled and
     * checked for emptiness on its own.
     */
    lateinit var openedListAdapter: HomeAdapter
    lateinit var closedListAdapter: HomeAdapter
    lateinit var openedResultAdapter: PlacesResultAdapter
    lateinit var closedResultAdapter: PlacesResultWithTitleAdapter
    lateinit var deliveryHomeBannerAdapter: DeliveryHomeBannerAdapter
    lateinit var concatAdapter: ConcatAdapter
    val viewModel: DeliveryHomeViewModel by viewModels()
    private lateinit var myLocationViewModel: MyLocationViewModel
    lateinit var mainViewModel: DeliveryMainViewModel
    private val categoryFilter = ""
    private var gridLayoutManager: GridLayoutManager? = null
    lateinit var cartViewModel: CartViewModel
    lateinit var sharedViewModel: SharedViewModel

    /**
     * These are bundle keys. CATEGORY_FILTER is read in onCreate, and PLACE_DETAIL carries the
     * chosen place to the store detail screen.
     */
    companion object {
        const val CATEGORY_FILTER = "CATEGORY_FILTER"
        const val PLACE_DETAIL = "PLACE_DETAIL"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing CATEGORY_FILTER argument becomes an empty category.
            viewModel.locationText.setValue(it.getString(CATEGORY_FILTER).orEmpty())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = layoutInflater.inflate(R.layout.fragment_delivery_home, null)
        binding = FragmentDeliveryHomeBinding.bind(view)

        // These view models are taken from the activity's ViewModelProvider, so this fragment
        // shares them with the other screens under the same activity.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        mainViewModel = ViewModelProvider(requireActivity()).get(DeliveryMainViewModel::class.java)

        cartViewModel = ViewModelProvider(requireActivity()).get(CartViewModel::class.java)

        myLocationViewModel =
            ViewModelProvider(requireActivity()).get(MyLocationViewModel::class.java)

        val firstItem = categoryFilter.isEmpty()
        deliveryHomeBannerAdapter = DeliveryHomeBannerAdapter(firstItem, object :
            DeliveryHomeBannerAdapter.DeliveryHomeBannerListener {
            override fun onBannerClick(entry: PromoBannerEntry) {
                // The three type checks are independent, case-insensitive substring tests, so one
                // banner type can start more than one action. A type containing both "internal"
                // and "deeplink" would open the web view and also restart HomeActivity.
                if (entry?.type?.lowercase()?.contains("internal") == true) {
                    Navigation.findNavController(requireView()).navigate(
                        R.id.action_deliveryHomeFragment_to_deliveryWebViewBlankFragment,
                        bundleOf(DeliveryWebViewBlankFragment.URL to entry.url)
                    )
                }
                // A null url skips the external and deeplink actions. The internal action passes
                // the url on as it is.
                if (entry?.type?.lowercase()?.contains("external") == true) {
                    entry.url?.let {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                        startActivity(intent)
                    }
                }
                if (entry?.type?.lowercase()?.contains("deeplink") == true) {
                    entry.url?.let {
                        val intent =
                            Intent(requireActivity(), HomeActivity::class.java).apply {
                                putExtra(
                                    "deeplink",
                                    it
                                )
                                // NEW_TASK together with CLEAR_TASK clears the current task, so
                                // HomeActivity starts fresh with only the deeplink extra.
                                flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            }
                        startActivity(intent)
                    }
                }
            }
        })
        openedResultAdapter = PlacesResultAdapter().apply { searchText = "" }
        closedResultAdapter = PlacesResultWithTitleAdapter().apply {
            resultsText = ""
            title = ""
        }
        openedListAdapter =
            HomeAdapter(arrayListOf(), object : HomeAdapter.HomeAdapterListener {
                override fun onStoreClick(position: Int, item: Place) {
                }

                // Tapping a store in either list goes through selectPlace, which applies the same
                // cart check to both lists.
                override fun onFavoriteClick(item: Place) {
                    selectPlace(item)
                }
            })

        closedListAdapter =
            HomeAdapter(arrayListOf(), object : HomeAdapter.HomeAdapterListener {
                override fun onStoreClick(position: Int, item: Place) {
                }

                override fun onFavoriteClick(item: Place) {
                    selectPlace(item)
                }
            })

        // The child adapters appear in this order: banner, open-results header, open stores,
        // closed-results header, closed stores. With isolateViewTypes set to false, the view type
        // of a position is the child adapter's own type, and getSpanSize below depends on that.
        concatAdapter =
            ConcatAdapter(
                ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
                deliveryHomeBannerAdapter,
                openedResultAdapter,
                openedListAdapter,
                closedResultAdapter,
                closedListAdapter
            )

        // A change duration of zero makes item-change animations finish at once when lists are
        // updated.
        binding.placesList.itemAnimator?.changeDuration = 0
        gridLayoutManager = GridLayoutManager(requireContext(), 2)
        binding.placesList.layoutManager = gridLayoutManager
        binding.placesList.adapter = concatAdapter

        sharedViewModel.setHeader(0, resources.getString(R.string.delivery_header), false, true)
        binding.empty.titleEmpty.text = resources.getString(R.string.not_results)

        // The flag is reset to false before the banner request, and both banner observers below
        // test it to decide whether to load places.
        viewModel.promoBannerMissing.setValue(false)
        viewModel.getDeliveryPromoBanner()

        // View types 0, 1 and 2 fill both columns, and every other type takes one column. For
        // example, a banner row of type 0 spans the full width, while a store card of type 3 sits
        // two to a row.
        gridLayoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (concatAdapter.getItemViewType(position)) {
                    0, 1, 2 -> 2
                    else -> 1
                }
            }
        }

        mainViewModel.rateFlag.setValue(true)
        myLocationViewModel.addressStreetData.setValue("")
        myLocationViewModel.addressNumber.setValue("")
        binding.placesList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // canScrollVertically(1) being false means the list can go no further down.
                    // The visible progress bar guards against a second request until the
                    // openPlaces or closedPlaces observer hides it again. The RESUMED check keeps
                    // requests from starting while the screen is not in front.
                    if (!recyclerView.canScrollVertically(1)) {
                        //Bottom of the screen
                        if (viewModel.placesData.value?.isNotEmpty() == true) {
                            if (!binding.progressBar.isShown) {
                                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                                    binding.progressBar.show()
                                    loadPlaces(isLoading = false, isRefreshing = true)
                                }
                            }
                        }
                    }
                }
            }
        }
        )

        viewModel.loading.observe(viewLifecycleOwner) {
            binding.loading.setVisibleIf(it)
        }
        viewModel.retry.observe(viewLifecycleOwner) {
            if (it) {
                loadPlaces(false)
            }
        }
        viewModel.promoBannerMissingState.observe(viewLifecycleOwner) {
            // This observer loads places only when the state emits true while the flag is still
            // false. The !! would throw if the flag were null, but it was set to false above.
            if (it && !viewModel.promoBannerMissing.value!!) {
                loadPlaces(true)
            }
        }
        viewModel.promoBanner.observe(viewLifecycleOwner) {
            // This observer loads places whenever the flag is null or true, whatever banner value
            // is emitted.
            if (viewModel.promoBannerMissing.value != false) {
                loadPlaces(true)
            }
        }
        mainViewModel.pendingLocationView.observe(viewLifecycleOwner) {
            if (it) {
                // Before navigating to the location screen, the header switches to a back arrow
                // with the "my address" title.
                sharedViewModel.setHeader(
                    R.drawable.ic_arrow_left, resources.getString(
                        R.string.my_address
                    ), false, true
                )
                Navigation.findNavController(requireView()).navigate(
                    R.id.action_deliveryHomeFragment_to_enableDeliveryLocationFragment,
                    bundleOf()
                )
            }
        }
        viewModel.error.observe(viewLifecycleOwner) {
            sharedViewModel.showMessage(true, it)
        }
        mainViewModel.userLocation.observe(viewLifecycleOwner) {
            // A null or empty city id falls back to "1", which matches the city default used in
            // loadPlaces.
            viewModel.locationId.setValue(if (it?.cityid.isNullOrEmpty()) "1" else it?.cityid)
            loadPlaces(true)
        }
        // Once the user's location is known: the stores again, and the prompt to rate the last order if one awaits it.
        mainViewModel.userLocation.observe(viewLifecycleOwner) { DeliveryHomeObserver(this, 8)(it) }
        // This local variable is captured by the openPlaces observer, so the scroll-to-top runs
        // once per onCreateView rather than once per fragment instance.
        var selectAddress = false
        viewModel.openPlaces.observe(viewLifecycleOwner) {
            // Before any closed places (the first page), the open list is replaced instead of appended to.
            if (it.isEmpty() || viewModel.closedPlaces.value
                    .isNullOrEmpty()
            ) openedListAdapter.setPlaces(it)
            else openedListAdapter.updatePlaces(it)
            // The empty-state view appears only when both lists are empty. Either observer may be
            // the last to update, so both run this check.
            binding.empty.root.setVisibleIf(openedListAdapter.places.isEmpty() && closedListAdapter.places.isEmpty())
            binding.progressBar.setVisibleIf(false)
            // Scroll to the top only on the first load
            if (!selectAddress) {
                selectAddress = true
                binding.placesList.scrollToPosition(0)
            }
        }
        viewModel.closedPlaces.observe(viewLifecycleOwner) {
            closedListAdapter.updatePlaces(it)
            binding.empty.root.setVisibleIf(openedListAdapter.places.isEmpty() && closedListAdapter.places.isEmpty())
            binding.progressBar.setVisibleIf(false)
        }
        viewModel.placesTotal.observe(viewLifecycleOwner) {
            // The emitted total is ignored. additionalTotal takes the current number of open
            // places instead.
            viewModel.additionalTotal = openedListAdapter.places.size
        }
        viewModel.showErrorMessage.observe(viewLifecycleOwner) {
            if (it) sharedViewModel.showMessage(
                true, message = resources.getString(R.string.store_not_avaliable), duration = 4
            )
        }
        mainViewModel.deliveryFlagView.observe(viewLifecycleOwner) {
            // Places load only when the delivery flag is exactly true and no location prompt is
            // pending. A null pending value does not block the load.
            if (it == true && mainViewModel.pendingLocationView.value != true) {
                loadPlaces(true)
            }
        }
        // The bar's search text (three characters or more, or cleared) reloads the stores for it.
        mainViewModel.deliveryFlagView.observe(viewLifecycleOwner) { if (it is String) DeliveryHomeObserver(this, 2)(it) }
        return view
    }

    /**
     * isLoading is passed on as the view model's loading flag and isRefreshing as its refresh
     * flag. Every fetch in this fragment goes through here with one of three pairs: (true, false),
     * (false, false), or (false, true) for the bottom-of-list page.
     */
    fun loadPlaces(
        isLoading: Boolean = false,
        isRefreshing: Boolean = false
    ) {
        // If locationError holds no value, Kotlin's toString on null makes lat and lng the text
        // "null". City and country both fall back to "1".
        val placesBody = PlacesBody(
            lat = mainViewModel.locationError.value?.latitude.toString(),
            lng = mainViewModel.locationError.value?.longitude.toString(),
            mode = DeliveryMainFragment.MODE,
            city = mainViewModel.userLocation.value?.cityid ?: "1",
            country = mainViewModel.userLocation.value?.countryid ?: "1"
        ).apply {
            // The searched text and the category chosen on the filters screen narrow the stores.
            prefer = viewModel.searchText.value.orEmpty()
            // locationText is the value onCreate filled from the CATEGORY_FILTER argument.
            category = viewModel.locationText.value.orEmpty()
        }
        viewModel.getPlaces(
            context = requireContext(),
            loading = isLoading,
            refresh = isRefreshing,
            body = placesBody
        )
    }

    /**
     * selectAddress set to true skips the cart check. It is used only after the cart has been
     * emptied.
     */
    fun selectPlace(place: Place, selectAddress: Boolean = false) {
        val preferences = DeliveryPreferences(requireContext())
        val placeName = preferences.getName()
        // The confirm dialog opens only when all four conditions hold: the cart has items, a store
        // name is saved, it differs from this place's nameseo, and the check has not been skipped.
        // For example, with items from store "a" in the cart, tapping store "b" asks first, while
        // tapping "a" again goes straight to the detail screen.
        if (cartViewModel.cartItems.value?.isNotEmpty() == true && place.nameseo != placeName && placeName.isNotEmpty() && !selectAddress) {
            ConfirmDeliveryFragment.newInstance(
                R.drawable.ic_enter_restaurant,
                resources.getString(R.string.confirm_enter_restaurant),
                resources.getString(R.string.only_one_restaurant),
                resources.getString(R.string.confirm),
            ) {
                // The retry runs in the removeItemsCart callback, after the cart is cleared, and
                // it passes true so the dialog does not open again.
                cartViewModel.removeItemsCart {
                    selectPlace(place, true)
                }
            }.show(requireActivity().supportFragmentManager, ConfirmDeliveryFragment.TAG)
        } else {
            // The place's nameseo is saved as the current store, and a null becomes an empty
            // string, which turns the cart check off next time. Page and offset are reset to 0 so
            // the list is paged from the beginning on return.
            preferences.setName(place.nameseo ?: "")
            viewModel.apply {
                page.setValue(0)
                offset.setValue(0)
            }
            Navigation.findNavController(requireView()).navigate(
                R.id.action_deliveryHomeFragment_to_storeDetailFragment,
                bundleOf(PLACE_DETAIL to place.sanitized)
            )
        }
    }
}
