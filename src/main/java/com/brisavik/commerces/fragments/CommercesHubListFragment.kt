/*
 * Shows a list of at most 200 commerces and, when one is tapped, opens its detail as a child
 * fragment in the content area while hiding the scrolling list. onCreate reads the arguments that
 * newInstance packed, onCreateView inflates the binding, and onViewCreated needs both to build the
 * adapter and wire the back button. canComeBack is the back-navigation hook: if a detail is open
 * it closes that and returns false, and it returns true only when nothing is open, so the app
 * bar's back button pops the activity back stack only in that case.
 */
package com.brisavik.commerces.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalsadex.utils.error.NavigateContract
import com.jalsadex.views.R
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.commerces.adapter.CommerceAdapter
import com.brisavik.commerces.adapter.CommerceItem
import com.brisavik.commerces.classes.ListNav
import com.brisavik.commerces.databinding.FragmentCommercePromotionsListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommercesHubListFragment() : Hilt_CommercesHubListFragment(), NavigateContract {
    /**
     * Set only when arguments exist, so the fragment must be built through newInstance before
     * onViewCreated reads it.
     */
    private lateinit var commerce: ListNav
    /**
     * "ONLINE" selects the online-shops title; any other value, including null, gives the
     * promoted-nearby title.
     */
    private var commerceType: String? = null
    lateinit var binding: FragmentCommercePromotionsListBinding
    private lateinit var commerceAdapter: CommerceAdapter

    companion object {
        /**
         * Passes the list and type through arguments rather than the constructor, because Android
         * rebuilds fragments with the empty constructor and restores their arguments.
         */
        fun newInstance(commerce: ListNav, type: String?): CommercesHubListFragment {
            val fragment = CommercesHubListFragment()
            val args = Bundle()
            args.putSerializable("commerce", commerce)
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The detail transaction is never added to a back stack, so the child has to be removed here
     * by hand, with the list's visibility restored.
     */
    override fun canComeBack(): Boolean {
        (childFragmentManager.findFragmentById(binding.content.id))?.let {
            binding.content.hide()
            binding.scroll.show()
            childFragmentManager.beginTransaction()
                .remove(it)
                .commit()
            return false
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            commerce = it.getSerializable("commerce") as ListNav
            commerceType = it.getString("type")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without the container, so the layout's root params are not tied to the parent
        // here.
        binding = FragmentCommercePromotionsListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            appbar.show()
            empty.hide()
            appbar.back.setOnClickListener {
                if (canComeBack()) {
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }
            appbar.title.text =
                if (commerceType == "ONLINE") getString(R.string.shops_online) else getString(
                    R.string.shops_near_in_location_promoted
                )
            // The list shows at most 200 commerces
            commerceAdapter = if (commerce.list.size > 200) {
                CommerceAdapter(
                    requireContext(),
                    commerce.list.take(200) as ArrayList<CommerceItem>
                )
            } else {
                CommerceAdapter(requireContext(), commerce.list as ArrayList<CommerceItem>)
            }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = commerceAdapter
            // The list is hidden and content shown before replacing, so the detail fills the view;
            // replace swaps out any child already in content.
            commerceAdapter.onItemClick = { commerce ->
                commerce.let {
                    scroll.hide()
                    content.show()
                    childFragmentManager.beginTransaction()
                        .replace(content.id, CommercesDetailFragment.newInstance(it))
                        .commit()
                }
            }
        }
    }
}
