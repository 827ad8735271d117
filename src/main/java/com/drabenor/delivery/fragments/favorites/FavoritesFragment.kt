/*
 * Shows the user's favorite places in a two-column grid and pages through them from the server.
 * Each load goes through a token-checked callback chain that fills FavoritesViewModel, whose
 * LiveData this fragment observes through FavoritesStateCallback. Scrolling to the bottom asks for
 * the next batch, and the list's offset lives in the view model between calls. Tapping a place can
 * first raise a confirm dialog when the cart already holds items from another place; otherwise it
 * navigates to the store detail screen.
 */
package com.drabenor.delivery.fragments.favorites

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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drabenor.delivery.R
import com.drabenor.delivery.adapters.HomeAdapter
import com.drabenor.delivery.databinding.FragmentFavoritesBinding
import com.drabenor.delivery.fragments.main.ConfirmDeliveryFragment
import com.drabenor.delivery.fragments.main.DeliveryHomeFragment
import com.drabenor.delivery.viewmodels.cart.CartViewModel
import com.drabenor.delivery.viewmodels.favorites.FavoritesViewModel
import com.drabenor.delivery.viewmodels.favorites.GetFavoritesCallback
import com.drabenor.delivery.viewmodels.main.DeliveryMainViewModel
import com.drabenor.delivery.viewmodels.main.SharedViewModel
import com.drabenor.delivery.viewmodels.placedetail.AddToFavoriteCallback
import com.drabenor.delivery.viewmodels.placedetail.PlaceDetailViewModel
import com.jalsadex.views.show
import com.brisavik.consumers.auth.DeliveryTokenCallback
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.delivery.responses.main.GeneralBody
import com.brisavik.repository.delivery.responses.main.PlacesBody
import com.brisavik.repository.delivery.responses.placedetail.Place
import com.brisavik.repository.preferences.DeliveryPreferences
import dagger.hilt.android.AndroidEntryPoint

private const val ARG_PARAM1 = "param1"

@AndroidEntryPoint
class FavoritesFragment : Hilt_FavoritesFragment() {

    lateinit var binding: FragmentFavoritesBinding
    lateinit var listAdapter: HomeAdapter
    private lateinit var mainViewModel: DeliveryMainViewModel
    lateinit var cartViewModel: CartViewModel
    lateinit var sharedViewModel: SharedViewModel
    val favoritesViewModel by viewModels<FavoritesViewModel>()
    private val viewModelFav by viewModels<PlaceDetailViewModel>()

    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            FavoritesFragment().apply {
                    val args = Bundle()
                    args.putString(ARG_PARAM1, param1)
                    arguments = args
                }


        // Runs the request off the main call: the body's offset is read at call time, with 0 used
        // while offset is unset, and GetFavoritesCallback only runs once the helper has a valid
        // access token.
        fun loadFavorites(fragment: FavoritesFragment, showLoader: Boolean = false, refresh: Boolean = false) {
            val body = PlacesBody()
            fragment.favoritesViewModel.apply {
                val helper = JalsadexConnectHelper.getInstance(fragment.requireContext())
                // The scroll-triggered load passes refresh as true and keeps the full loader
                // hidden, while the first load in onViewCreated shows the loader instead.
                isRefreshing = refresh
                isLoading.value = showLoader
                body.offset = offset.value ?: 0
                helper.getValidAccessToken(
                    DeliveryTokenCallback(GetFavoritesCallback(body, this), helper))
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString(ARG_PARAM1)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFavoritesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These three are scoped to the activity, so other screens see the same instances; the two
        // delegated view models above are scoped to this fragment.
        mainViewModel = ViewModelProvider(requireActivity())[DeliveryMainViewModel::class.java]
        sharedViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        cartViewModel = ViewModelProvider(requireActivity())[CartViewModel::class.java]

        binding.empty.titleEmpty.text = resources.getString(R.string.not_results)
        sharedViewModel.updateTitle(0, title = resources.getString(R.string.my_favorites), showFavoritesBtnValue = true)

        listAdapter = HomeAdapter(arrayListOf(), object: HomeAdapter.HomeAdapterListener {
            override fun onStoreClick(position: Int, item: Place) {
                // The item is dropped locally before the request is sent, so the grid and the
                // count change at once. The count is formatted as a string, so three places left
                // gives "3".
                listAdapter.places.removeAt(position)
                listAdapter.notifyDataSetChanged()
                updateResultCount(listAdapter.places.size.toString())
                val model = viewModelFav
                val helper = JalsadexConnectHelper.getInstance(requireContext())
                // A place without a nameseo sends an empty string rather than failing.
                val body = GeneralBody(nameseo = item.nameseo ?: "")
                model.loading.value = true
                helper.getValidAccessToken(DeliveryTokenCallback(AddToFavoriteCallback(body, model), helper))
            }


            override fun onFavoriteClick(item: Place) {
                // The flag is set on the item before it is opened, so the detail screen gets it
                // already marked.
                item.isUserFavorite = true
                openPlace(item, false)
            }

        })

        // The span count of 2 gives two places per row.
        val layoutManager = GridLayoutManager(requireContext(), 2)

        binding.placesList.adapter = listAdapter
        binding.placesList.layoutManager = layoutManager



        binding.placesList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A positive direction checks downward, so canScrollVertically returning false
                // with the list idle means the bottom has been reached.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(RecyclerView.VERTICAL) ) {

                    // A null favorites value skips the load, as does an empty one.
                    favoritesViewModel.favoritesData.value?.let {
                        // if the list is not empty and no page is loading, load the next page
                        if (it.isNotEmpty() && binding.progressBar.isShown.not()) {

                            // The shown progress bar doubles as the in-flight guard checked above,
                            // which keeps one scroll from starting a second page load.
                            // Loads only while the view is resumed.
                            if (viewLifecycleOwner.lifecycle.currentState ==
                                    Lifecycle.State.RESUMED) {
                                binding.progressBar.show()
                                loadFavorites(this@FavoritesFragment, refresh = true)
                            }
                        }
                    }


                }
            }
        })



        // All six observers share one callback class. The second argument picks which state each
        // instance handles, and every instance is tied to the view lifecycle.
        favoritesViewModel.loading.observe(viewLifecycleOwner, FavoritesStateCallback(this, 0))
        favoritesViewModel.error.observe(viewLifecycleOwner, FavoritesStateCallback(this, 1))
        favoritesViewModel.emptyState.observe(viewLifecycleOwner, FavoritesStateCallback(this, 2))
        favoritesViewModel.favorites.observe(viewLifecycleOwner, FavoritesStateCallback(this, 3))
        favoritesViewModel.favoritesTotalText.observe(viewLifecycleOwner, FavoritesStateCallback(this, 4))
        mainViewModel.deliveryFlagView.observe(viewLifecycleOwner, FavoritesStateCallback(this, 5))

        // Starts the first page as soon as the observers are attached.
        loadFavorites(this, showLoader = true)

    }


    /**
     * The force argument skips the cart check, so a caller that has already confirmed can open the
     * place directly.
     */
    fun openPlace(place: Place, force: Boolean) {
        val preferences = DeliveryPreferences(requireContext())
        val nameseo = preferences.getName()
        val cart = cartViewModel.cartItems.value
        //Si ya esta cargado el carrito, y el restaurante del item que intento abrir es diferente al que estba abierto, avisar con un confirm
        //y si confirma, abrir el otro restaurante
        if ((cart.isNullOrEmpty().not()) && place.nameseo != nameseo && nameseo.isNotEmpty() && force.not()) {
            ConfirmDeliveryFragment.newInstance(
                    R.drawable.ic_enter_restaurant,
                    resources.getString(R.string.confirm_enter_restaurant),
                    resources.getString(R.string.only_one_restaurant),
                    resources.getString(R.string.confirm)) {
                // Passes the dialog's result into SwitchingCallback together with this fragment
                // and the place that was tapped.
                SwitchingCallback(0, this, place)(it)
            }.show(requireActivity().supportFragmentManager, ConfirmDeliveryFragment.TAG)
            return
        }
        // Stores the opened place's name. This becomes the stored name that the cart check
        // compares against the next time a place is opened.
        preferences.setName(place.nameseo ?: "")
        favoritesViewModel.apply {
            // Resets paging so the next loadFavorites call sends offset 0 and starts again from
            // the first batch.
            page.value = 0
            offset.value = 0
        }
        Navigation.findNavController(requireView()).navigate(R.id.action_favoritesFragment_to_storeDetailFragment,
                bundleOf(DeliveryHomeFragment.PLACE_DETAIL to place))
    }

    /**
     * The count is put into a formatted string from the views module's resources and replaces the
     * current label text.
     */
    fun updateResultCount(count: String) {
        val msg = resources.getString(com.jalsadex.views.R.string.favorites_count, count)
        binding.resultCount.text = msg
    }

}
