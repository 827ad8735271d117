/*
 * Builds the rate-the-app screen: a star bar, an optional comment box with a 200-character
 * counter, and a send button whose style follows the comment text and the rating. On send, the
 * stored user's profile goes into a SendRatingBody, and JalsadexConnectHelper is asked for an
 * access token. SendRatingCallback then passes that token and the body to the activity-scoped
 * HelpZoneMenuViewModel. The fragment watches three of that view model's LiveData: sendingRating
 * toggles a transparent loading dialog, promptStoreReview opens the store page, and
 * ratingSubmitted navigates back. viewModel is assigned in onCreateView, before any send click can
 * reach the callback.
 */
package com.brisavik.consumers.helpzone.menu.rateApp

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.design.system.components.button.PLXButtonStyle
import com.brisavik.consumers.helpzone.R
import com.brisavik.consumers.helpzone.databinding.PlxRateAppFragmentBinding
import com.brisavik.consumers.helpzone.menu.HelpZoneMenuViewModel
import com.brisavik.consumers.helpzone.menu.NavigationMenuFragment
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.helpZone.bodies.SendRatingBody
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.uiComponents.extensions.showTransparentLoadDialog
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Holds the rating and hasRating written by RatingChangeListener; leaves the screen through
 * navigationMenuFragment (the host activity when restored without one) once ratingSubmitted
 * turns true.
 */
@AndroidEntryPoint
class RateAppFragment(private val navigationMenuFragment: NavigationMenuFragment? = null) : Hilt_RateAppFragment() {
    private lateinit var binding: PlxRateAppFragmentBinding
    lateinit var viewModel: HelpZoneMenuViewModel
    private val loadingDialog = TransparentLoadScreenDialog()
    /**
     * Starts at 0, which RatingChangeListener treats as no rating.
     */
    var rating = 0f
    var hasRating = false
    private var message = ""

    private fun showLoading(show: Boolean) {
        if (show) loadingDialog.showTransparentLoadDialog(parentFragmentManager)
        else loadingDialog.hide()
    }

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PlxRateAppFragmentBinding.bind(layoutInflater.inflate(R.layout.plx_rate_app_fragment, null, false))

        // The view model is scoped to the activity, so the LiveData observed below is shared with
        // other fragments of that activity. SendRatingCallback also reads it through this public
        // field.
        viewModel = ViewModelProvider(this.requireActivity())[HelpZoneMenuViewModel::class.java]

        binding.message.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    val length = s.length
                    // Any non-empty text gives send the enabled style, whatever the current rating
                    // is. The next rating change restyles it through RatingChangeListener.
                    if (length > 0) binding.send.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_ENABLED)
                    else binding.send.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_DISABLED)
                    val items = it.length
                    val maxItems = 200
                    // Past 200 characters, the counter and message stop updating. A 201st
                    // character leaves the counter at 200/200 and message at its 200-character
                    // value.
                    if (items <= maxItems) {
                        binding.textCount.text = "${it.length}/$maxItems"
                        message = it.toString()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.ratingBar.onRatingBarChangeListener = RatingChangeListener(binding, this)

        binding.send.setOnClickListener {
            // The signed-in user's data, as the login stored it.
            val user = BrisavikUserPreferences(requireContext())
            user.let {
                // The rating is sent twice, as a string and as a float. Comments hold the box text
                // only below 4 stars: 3.5 sends the text and 4.0 sends null, matching when
                // RatingChangeListener shows the box.
                val ratingInfo = SendRatingBody(
                    rating = rating.toString(),
                    userID = user.userId,
                    firstName = user.userName,
                    lastName = user.userFirstName,
                    identification = user.getUserIdentifier(),
                    happinessRating = rating,
                    contactEmail = user.userEmail,
                    mobileNumber = user.phoneNumber,
                    comments = if (rating < 4f) binding.message.text.toString() else null,
                    rateMethod = 0
                )
                val callback = SendRatingCallback(this, ratingInfo)
                // The rating is posted from SendRatingCallback once a valid token returns, not here.
                JalsadexConnectHelper.getInstance(this.requireActivity()).getValidAccessToken(callback)
            }
        }

        viewModel.promptStoreReview.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                if (value as Boolean) {
                    // LiveData already delivers only while the view is at least STARTED. This
                    // check narrows that to RESUMED, so the store opens only while the screen is
                    // in front.
                    if (this@RateAppFragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                        try {
                            val intent =
                                Intent(
                                    Intent.ACTION_VIEW,
                                    "market://details?id=${requireContext().packageName}".toUri()
                                )
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            //If the user device does not have Google Play Store,
                            //then redirect the user to open PlayStore using web browser
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                "https://play.google.com/store/apps/details?id=${requireContext().packageName}".toUri()
                            )
                            startActivity(intent)
                        }
                    }
                }
            }
        })

        // True shows the loading dialog on parentFragmentManager; false hides it.
        viewModel.sendingRating.observe(viewLifecycleOwner, { sendingRating ->
            showLoading(sendingRating)
        })

        viewModel.ratingSubmitted.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                // A false value leaves the screen open.
                if (value as Boolean) {
                    (navigationMenuFragment ?: requireActivity() as NavigationMenuFragment).navigateUp()
                } else {

                }
            }
        })
        return binding.root
    }
}
