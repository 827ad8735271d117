/*
 * Shows a place's header (name, comment count, rating badge, favorite state) inside a parent
 * fragment and passes button taps up to it. newInstance packs the place and two visibility flags
 * into the arguments, onCreate reads them back into fields, and onCreateView binds them to the
 * views. The click handlers set in onCreateView read place and listener from this fragment at tap
 * time.
 */
package com.drabenor.delivery.fragments.placedetail

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.drabenor.delivery.R
import com.drabenor.delivery.databinding.FragmentPlaceInfoContainerBinding
import com.jalsadex.views.setVisibleIf
import com.brisavik.repository.delivery.responses.placedetail.Place
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaceInfoContainerFragment : Hilt_PlaceInfoContainerFragment() {

    /**
     * Filled from the arguments in onCreate and read again by the click handlers, so a null here
     * makes favorite and comment taps do nothing.
     */
    var place : Place? = null
    private var showFavorite : Boolean = false
    private var showBackButton : Boolean = false

    private lateinit var binding: FragmentPlaceInfoContainerBinding
    var listener  : PlaceInfoContainerListener? = null

    companion object {
        @JvmStatic
        fun newInstance(place: Place, showBackButton:Boolean, showBtnFavorite : Boolean) =
            PlaceInfoContainerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("place", place)
                    putBoolean("SHOW_BACKBUTTON",showBackButton)
                    putBoolean("SHOW_FAVORITE",showBtnFavorite)
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment must implement PlaceInfoContainerListener: a parent of another type
        // makes this cast throw, and with no parent the listener is null, so taps do nothing.
        listener = parentFragment as PlaceInfoContainerListener?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Safe cast: a missing or non-Place value leaves place null, which skips all the view
            // binding below.
            place = it.getParcelable<Parcelable>("place") as? Place
            showBackButton = it.getBoolean("SHOW_BACKBUTTON")
            showFavorite = it.getBoolean("SHOW_FAVORITE")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPlaceInfoContainerBinding.bind(layoutInflater.inflate(R.layout.fragment_place_info_container, null, false))

        // All text and visibility setup runs only when there is a place; without one the views,
        // including the back and heart buttons, keep their layout defaults.
        place?.let { place ->
            binding.placeName.text = place.name
            place?.let { place ->
                binding.txtCommets.text = resources.getString(R.string.comments, place?.totalComments.toString())
                // Hidden at zero comments, so its click handler can only fire when there are
                // comments.
                binding.commentsContainer.setVisibleIf(place.totalComments > 0)
            }
            place?.let { place ->
                binding.rating.text = "%.1f".format(place?.valoration)
                // Below 3.0 is low, from 3.0 up to but not including 4.0 is medium, and 4.0 or
                // more is high; each band sets the background, star tint and text color together.
                if (place.valoration < 3.0) {
                    binding.ratingContainer.setBackgroundResource(R.drawable.rating_low_bg)
                    binding.starImage.setColorFilter(ContextCompat.getColor(requireContext(), com.jalsadex.ui.R.color.c1_variations), PorterDuff.Mode.SRC_IN)
                    binding.rating.setTextColor(ContextCompat.getColor(requireContext(), com.jalsadex.ui.R.color.c1_variations))
                } else if (place.valoration >= 3.0 && place.valoration < 4.0) {
                    binding.ratingContainer.setBackgroundResource(R.drawable.rating_medium_bg)
                    binding.starImage.setColorFilter(ContextCompat.getColor(requireContext(), com.jalsadex.views.R.color.orange_c15_1), PorterDuff.Mode.SRC_IN)
                    binding.rating.setTextColor(ContextCompat.getColor(requireContext(), com.jalsadex.views.R.color.orange_c15_1))
                } else if (place.valoration >= 4.0) {
                    binding.ratingContainer.setBackgroundResource(R.drawable.rating_bg)
                    binding.starImage.setColorFilter(ContextCompat.getColor(requireContext(), com.jalsadex.views.R.color.c14_dark_green), PorterDuff.Mode.SRC_IN)
                    binding.rating.setTextColor(ContextCompat.getColor(requireContext(), com.jalsadex.views.R.color.c14_dark_green))
                }
            }
            // Exactly one of the two heart icons is shown.
            val isFavorite = place?.isUserFavorite ?: false
            binding.iconFavorite.setVisibleIf(isFavorite)
            binding.iconNotFavorite.setVisibleIf(!isFavorite)
            binding.btnBack.setVisibleIf(showBackButton)
            binding.btnHearth.setVisibleIf(showFavorite)
        }



        // Attached even without a place: back needs no place, and the other two actions check for
        // one when clicked.
        binding.btnBack.setOnClickListener(PlaceInfoClickListener(this@PlaceInfoContainerFragment,PlaceInfoButtonsClickActions.BACK))
        binding.btnHearth.setOnClickListener(PlaceInfoClickListener(this@PlaceInfoContainerFragment,PlaceInfoButtonsClickActions.FAVORITE))
        binding.commentsContainer.setOnClickListener(PlaceInfoClickListener(this@PlaceInfoContainerFragment,PlaceInfoButtonsClickActions.COMMENTS))




        return binding.root
    }

    interface PlaceInfoContainerListener {
        fun onBackButtonClick()
        fun onCommetsButtonClick(place : Place)
        fun onFavoriteButtonClick(place : Place)
    }
}
