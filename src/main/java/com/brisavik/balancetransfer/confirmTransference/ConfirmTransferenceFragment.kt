/*
 * Shows the confirm-transference screen by inflating its layout and binding to it, and shares the
 * host activity's BalanceTransferViewModel. On resume it sets the title when hosted by
 * BalanceTransferActivity. Once the view exists it tracks an event, builds the user's full name
 * from preferences, and passes each emitted state to a SwitchingCallback.
 */
package com.brisavik.balancetransfer.confirmTransference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dordenix.balancetransfer.R
import com.dordenix.balancetransfer.databinding.FragmentConfirmTransferenceBinding
import com.drabenor.delivery.fragments.favorites.SwitchingCallback
import com.brisavik.balancetransfer.BalanceTransferActivity
import com.brisavik.balancetransfer.BalanceTransferViewModel
import com.brisavik.consumers.notifications.PushNotificationsTelnoTecHelper
import com.brisavik.repository.preferences.BrisavikUserPreferences
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmTransferenceFragment : Hilt_ConfirmTransferenceFragment() {
    lateinit var binding: FragmentConfirmTransferenceBinding
    /**
     * Scoped to the activity, so every fragment in the same activity sees the same stateSource.
     */
    private val viewModel: BalanceTransferViewModel by activityViewModels()

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_confirm_transference, container, false)
        // The binding wraps the view already inflated; reading the lateinit binding before this
        // line throws.
        binding = FragmentConfirmTransferenceBinding.bind(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        // The type check skips the title in any other host, which avoids a failed cast.
        if (requireActivity() is BalanceTransferActivity) {
            val activity = requireActivity() as BalanceTransferActivity
            activity.setTitle("Transferir")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PushNotificationsTelnoTecHelper.trackEvent("WP_CLICK_DYNAMIC_KEY")
        // The name is joined as user name, a space, then first name, each read through a new
        // preferences instance.
        val fullName = "${BrisavikUserPreferences(requireContext()).getUserName()} ${
            BrisavikUserPreferences(requireContext()).getUserFirstName()}"
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; a new
        // SwitchingCallback is built for every emitted state.
        viewModel.stateSource.observe(viewLifecycleOwner) { SwitchingCallback(10, this, fullName)(it) }
    }
}
