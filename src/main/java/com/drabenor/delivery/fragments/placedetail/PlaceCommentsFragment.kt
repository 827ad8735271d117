/*
 * Shows a paged list of comments for the place passed in through the fragment arguments. onCreate
 * reads the place before onCreateView builds the list, observes the view model's comments and
 * loading data, and requests the first page. Each request first fetches a valid access token and
 * then hands the body and view model to CommentsCallback. Further pages are requested when an idle
 * list can no longer scroll down.
 */
package com.drabenor.delivery.fragments.placedetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drabenor.delivery.R
import com.drabenor.delivery.adapters.PlaceCommentsAdapter
import com.drabenor.delivery.databinding.FragmentPlaceCommentsBinding
import com.drabenor.delivery.viewmodels.main.SharedViewModel
import com.drabenor.delivery.viewmodels.placedetail.CommentsCallback
import com.drabenor.delivery.viewmodels.placedetail.PlaceCommentsViewModel
import com.jalsadex.views.show
import com.brisavik.consumers.auth.DeliveryTokenCallback
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.delivery.responses.main.GeneralBody
import com.brisavik.repository.delivery.responses.placedetail.Place
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaceCommentsFragment : Hilt_PlaceCommentsFragment() {

    lateinit var binding: FragmentPlaceCommentsBinding
    lateinit var sharedViewModel: SharedViewModel
    lateinit var placeCommentsAdapter: PlaceCommentsAdapter
    private val viewModel by viewModels<PlaceCommentsViewModel>()

    var place: Place? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments or a PLACE_INFO entry, place stays null and loadComments does nothing.
        arguments?.let { bundle ->
            place = bundle.getParcelable("PLACE_INFO")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPlaceCommentsBinding.inflate(layoutInflater)
        sharedViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        sharedViewModel.setTitle(0, resources.getString(R.string.comments_title), true)

        placeCommentsAdapter = PlaceCommentsAdapter(ArrayList())

        binding.commentList.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.commentList.adapter = placeCommentsAdapter

        binding.comment.text = resources.getString(R.string.comments, place?.totalComments.toString())

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again with each new view.
        viewModel.comments.observe(viewLifecycleOwner, PlaceCommentsCallback(this, 0))
        viewModel.loading.observe(viewLifecycleOwner, PlaceCommentsCallback(this, 1))

        // Loads the next page once the list is scrolled to the bottom
        binding.commentList.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // canScrollVertically(1) is false once the last item is reached, and paging also
                // waits for a non-empty first page, so an empty list never triggers it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    (viewModel.comments.value as? List<*>)?.takeIf { it.isNotEmpty() }?.let {
                        // A visible progress bar marks a page request in flight, so repeated idle
                        // events at the bottom don't stack requests.
                        if (binding.progressBar.isShown || viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED)
                            return
                        else
                            binding.progressBar.show()

                        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                            // Passing false keeps the loading flag off, because the progress bar
                            // already marks this request.
                            loadComments(false)
                        }
                    }
                }
            }
        })

        loadComments(true)
        return binding.root
    }

    fun loadComments(show: Boolean) {
        place?.let { p ->
            GeneralBody("", p.nameseo ?: "").apply {
                val tokenHelper = JalsadexConnectHelper.getInstance(requireContext())

                // Setting the flag notifies the loading observer before the token request starts.
                viewModel.loading.value = show
                // The view model's current offset decides which page is requested, and it falls
                // back to 0 when no offset is set yet.
                offset = viewModel.offset.value ?: 0

                tokenHelper.getValidAccessToken(DeliveryTokenCallback(CommentsCallback(this, viewModel), tokenHelper))
            }
        }
    }
}
