/*
 * Shows a fixed list of five menu entries in a vertical RecyclerView and forwards taps on them to
 * the parent fragment. The entries are placed into menuItems of an activity-scoped
 * MainMenuViewModel, which is observed with a CarouselCallback. The adapter's click listener
 * relays each MainMenuItem to the parent through MainMenuFragmentListener. The parent link is set
 * in onAttach, so it exists before onCreateView builds the views.
 */
package com.drabenor.delivery.fragments.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravinex.carousel.CarouselCallback
import com.drabenor.delivery.R
import com.drabenor.delivery.adapters.MainMenuAdapter
import com.drabenor.delivery.classes.MainMenuItem
import com.drabenor.delivery.databinding.FragmentMainMenuBinding
import com.drabenor.delivery.viewmodels.main.MainMenuViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainMenuFragment : Hilt_MainMenuFragment() {

    /**
     * Null when there is no parent fragment. A parent that does not implement
     * MainMenuFragmentListener makes the cast in onAttach throw.
     */
    private var listener: MainMenuFragmentListener? = null

    private lateinit var binding: FragmentMainMenuBinding
    private lateinit var viewModel: MainMenuViewModel
    lateinit var adapter: MainMenuAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)

        listener = parentFragment as MainMenuFragmentListener?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMainMenuBinding.bind(layoutInflater.inflate(R.layout.fragment_main_menu, null, false))
        // The view model is scoped to the activity, so other fragments of the same activity share
        // the same menuItems.
        viewModel = ViewModelProvider(requireActivity())[MainMenuViewModel::class.java]

        // The adapter starts with an empty list. Its click callback reads the fragment's listener
        // field at click time, so it always reaches whatever parent is currently attached.
        adapter = MainMenuAdapter().apply {
            this.items = ArrayList()
            this.listener = object : MainMenuAdapter.MainMenuListener {
                override fun onItemClick(item: MainMenuItem) {
                    this@MainMenuFragment.listener?.onItemClick(item)
                }
            }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@MainMenuFragment.adapter
        }

        // The observer is tied to the view lifecycle, so it stops receiving values when the view
        // is destroyed.
        viewModel.menuItems.observe(viewLifecycleOwner, CarouselCallback(this, 5))

        // The list is set on every onCreateView, replacing any earlier value held by the shared
        // view model.
        viewModel.menuItems.value = listOf(
            MainMenuItem(0, requireContext().getString(R.string.search_shops), R.drawable.ic_search),
            MainMenuItem(1, requireContext().getString(com.jalsadex.views.R.string.my_location), R.drawable.ic_pin),
            MainMenuItem(2, requireContext().getString(R.string.my_addresses), R.drawable.ic_addresses),
            MainMenuItem(3, requireContext().getString(R.string.my_orders), R.drawable.ic_my_orders),
            MainMenuItem(4, requireContext().getString(R.string.my_favorites), R.drawable.ic_hearth)
        )

        return binding.root
    }

    interface MainMenuFragmentListener {

        fun onItemClick(item: MainMenuItem)
    }

    companion object {

        const val MAIN_MENU = "MAIN_MENU"
    }
}
