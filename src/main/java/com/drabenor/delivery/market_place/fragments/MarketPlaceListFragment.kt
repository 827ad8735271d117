/*
 * Shows market place entries in a two-column grid and sends a tapped entry either to an
 * external-link confirmation or to an in-app dialog. The view model's state goes to
 * MarketPlaceListCallback, which is given this fragment. Taps go from the adapter through
 * MarketPlaceEntryClickCallback into handleEntryClick. The companion object logs a Firebase
 * Analytics event for one entry and its grid position. Back handling always lets the system back
 * action leave this screen.
 */
package com.drabenor.delivery.market_place.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.drabenor.delivery.R
import com.drabenor.delivery.databinding.FragmentMarketPlaceListBinding
import com.drabenor.delivery.market_place.adapters.DialogMarketPlace
import com.drabenor.delivery.market_place.adapters.MarketPlaceAdapter
import com.drabenor.delivery.market_place.viemodels.MarketPlaceViewModel
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics
import com.jalsadex.ui.databinding.ButtonMarketPlaceBinding
import com.jalsadex.utils.base.BaseFragment
import com.jalsadex.utils.error.NavigateContract
import com.brisavik.repository.marketplace.responses.MarketPlaceResponse
import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarketPlaceListFragment : Hilt_MarketPlaceListFragment<FragmentMarketPlaceListBinding>(), NavigateContract {
    override fun getViewBinding(): FragmentMarketPlaceListBinding {
        // Each required child is looked up in turn while id tracks the one being checked, so the
        // exception at the end names the first missing view.
        val view = layoutInflater.inflate(R.layout.fragment_market_place_list, null, false)
        var id = R.id.UICustomAppBar
        val appBar = ViewBindings.findChildViewById<UICustomAppBar>(view, id)
        if (appBar != null) {
            id = R.id.marketOne
            val marketOneView = ViewBindings.findChildViewById<View>(view, id)
            if (marketOneView != null) {
                val marketOne = ButtonMarketPlaceBinding.bind(marketOneView)
                id = R.id.recycler
                val recycler = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (recycler != null) {
                    return FragmentMarketPlaceListBinding(
                        view as ConstraintLayout,
                        appBar,
                        marketOne,
                        recycler
                    )
                }
            }
        }
        // Reached only when one of the three lookups returned null; id then holds that view's
        // resource ID.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    private val viewModel: MarketPlaceViewModel by viewModels()
    lateinit var adapter: MarketPlaceAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The app bar's back arrow pops this fragment from the navigation back stack directly
        // instead of going through canComeBack.
        binding.UICustomAppBar.back.setOnClickListener {
            findNavController().popBackStack()
        }

        // Observing with the view lifecycle stops updates once the view is destroyed; LiveData
        // delivers nothing until that lifecycle is started, which comes after this method has also
        // set up the adapter below.
        viewModel.getState().observe(viewLifecycleOwner, MarketPlaceListCallback(this))

        adapter = MarketPlaceAdapter(requireContext(), ArrayList())
        binding.recycler.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recycler.adapter = adapter
        // The cast fails at runtime if the adapter reports an item that is not a
        // MarketPlaceResponse.Entry, and a new callback object is built for each tap.
        adapter.onItemClick = { entry -> MarketPlaceEntryClickCallback(this).invoke(entry as MarketPlaceResponse.Entry) }
    }

    fun handleEntryClick(entry: MarketPlaceResponse.Entry) {
        // The action is matched as a lowercase substring, so values such as OPEN_APP or
        // externalLink take the link path, while a null action falls through to the dialog branch.
        if (entry.accion_?.lowercase()?.contains("external") == true || entry.accion_?.lowercase()
                ?.contains("app") == true
        ) {
            // If the action matches but url is null, nothing is shown at all.
            entry.accion_?.let { str ->
                entry.url?.let { url ->
                    // The redirect's continue opens the entry's link in the app the user picks.
                    DialogMarketPlace.show(str, this, url,entry){
                        startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(url)), null))
                    }
                }
            }

        } else {
            // Every other action opens a new dialog that carries the entry, shown through this
            // fragment's child fragment manager with an empty tag.
            DialogMarketPlace().apply {
                this.entry = entry
            }.show(childFragmentManager, "")
        }
    }

    companion object {
        /**
         * Every parameter is sent as a string, and a missing title, action or priority falls back
         * to default so each key is always present; for example, index 3 is logged as
         * external_service_gridPosition "3".
         */
        fun logExternalServiceView(index: Int, entry: MarketPlaceResponse.Entry) {
            val eventName = "view_external_service"
            val eventParams = Bundle().apply {
                putString(
                    "external_service_name",
                    entry.title ?: default
                )
                putString(
                    "external_service_action",
                    entry.accion_ ?: default
                )
                putString(
                    "external_service_gridPosition",
                    index.toString()
                )
                putString(
                    "external_service_priority",
                    entry.priority ?: default
                )
            }
            Firebase.analytics.logEvent(eventName, eventParams)
        }

        /**
         * Shared fallback for entry fields that are absent when the analytics event is built.
         */
        const val default = ""
    }

    /**
     * Unlike the host fragment, this screen consumes nothing here, so the back action always
     * leaves it.
     */
    override fun canComeBack(): Boolean {
        return true
    }
}
