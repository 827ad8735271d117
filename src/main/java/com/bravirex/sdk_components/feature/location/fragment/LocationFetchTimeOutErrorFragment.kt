/*
 * Shows a retry screen after fetching the location has timed out, with a skip link when the flow
 * is not mandatory. The fragment reacts to LocationViewModel states: Initial sets up the buttons,
 * Progress shows loading, Success moves to the next step, Error opens an error screen and then
 * resets to Initial, and FetchLocationTimeOut turns the retry button back on. A retry asks the
 * view model for location updates with this fragment as the callback, and onLocationChange keeps
 * only a fix whose accuracy is within the flow's limit, then uploads it. A fetch exception opens a
 * GPS settings alert, and returning from settings either retries or shows the alert again.
 * lIFlowData is set in onCreate and must be set before any callback or click reads it.
 */
package com.bravirex.sdk_components.feature.location.fragment

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentLocationFetchTimeoutErrorBinding
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData
import com.bravirex.sdk_components.core.utils.isGpsEnabled
import com.bravirex.sdk_components.core.utils.metamaptimer.MetaMapTimerMetadata
import com.bravirex.sdk_components.core.utils.toggleLocationDialog
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.createErrorScreenInput
import com.bravirex.sdk_components.feature.location.MetaMapLocationData
import com.bravirex.sdk_components.feature.location.locationservice.LocationServiceCallback
import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel
import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel.State.Error
import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel.State.FetchLocationTimeOut
import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel.State.Initial
import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel.State.Progress
import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel.State.Success
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

class LocationFetchTimeOutErrorFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_location_fetch_timeout_error),
    LocationServiceCallback {

    override val screenName: String
        get() = SCREEN_NAME

    companion object {

        private const val SCREEN_NAME = "locationFetchTimeOutErrorFragment"
    }

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentLocationFetchTimeoutErrorBinding.bind(fragment.requireView())
    }

    internal val viewModel by viewModel<LocationViewModel>()

    /**
     * Holds the accuracy limit, the timeout length and the mandatory flag; it is read from the
     * fragment arguments in onCreate.
     */
    private lateinit var lIFlowData: LocationIntelligenceFlowData

    /**
     * The last fix that passed the accuracy check; on retry its accuracy is passed to
     * requestLocation, or 0f when no fix has been accepted yet.
     */
    private var lastLocation: MetaMapLocationData? = null

    /**
     * The dialog that toggleLocationDialog returns is stored here and passed back on the next
     * call, so each call works on the current instance.
     */
    private var gpsDialog: Dialog? = null

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument under this key is missing, !! throws, so the fragment cannot start
        // without flow data.
        lIFlowData = requireArguments().getParcelable<LocationIntelligenceFlowData>("argLocationIntelligenceKey")!!
    }

    override fun onLocationChange(locationData: MetaMapLocationData) {
        // A fix with null accuracy is ignored. With a limit of 50, a fix of accuracy 30 is
        // accepted and one of 80 is skipped while updates go on. Updates are stopped before the
        // upload so later fixes are not uploaded as well.
        if (locationData.accuracy != null && locationData.accuracy!! <= lIFlowData.accuracy) {
            setLoading(false)
            viewModel.locationProvider.stopLocationUpdates()
            lastLocation = locationData
            viewModel.uploadLocation(locationData,false)
        }
    }

    override fun onLocationFetchException(exception: Exception) {
        showGPSSettingAlert()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // launchWhenStarted pauses collection while the view is below STARTED, so navigation and
        // view changes only run while the screen is started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                when (state) {
                    is Progress -> setLoading(true)

                    is Error -> {
                        setLoading(false)
                        // The timer is cancelled in the Error, Success and FetchLocationTimeOut
                        // branches, so a finished attempt leaves no running timer.
                        viewModel.cancelTimer()
                        binding.btnPrimaryAction.isEnabled = true
                        navigation.navigate(
                            BaseErrorFragment.createDestination(
                                createErrorScreenInput(
                                    drawableResource = state.error.type.drawableResource,
                                    heading = getString(state.error.type.title),
                                    subHeading = getString(state.error.type.subHeadingRes),
                                    primaryButtonName = getString(state.error.type.primaryButtonLabel),
                                    verificationError = state.error.type
                                )
                            )
                        )
                        // After the navigation the state is set back to Initial, so the next state
                        // collected sets up the buttons again rather than repeating the error
                        // navigation.
                        viewModel.setState(Initial)
                    }

                    is Success -> {
                        setLoading(false)
                        viewModel.cancelTimer()
                        binding.btnPrimaryAction.isEnabled = true
                        navigation.proceedToNextStep()
                    }

                    is FetchLocationTimeOut -> {
                        viewModel.cancelTimer()
                        setLoading(false)
                        binding.btnPrimaryAction.isEnabled = true
                    }

                    is Initial -> {
                        binding.ivMain.setImageResource(R.drawable.metamap_ic_location_disabled)
                        binding.utvSkip.visibility =
                            if (!lIFlowData.isMandatory) View.VISIBLE else View.GONE
                        binding.btnPrimaryAction.setOnClickListener {
                            handleRetryClick()
                        }
                        binding.utvSkip.setOnClickListener(TimeOutErrorClickListener(this@LocationFetchTimeOutErrorFragment, 1))
                    }
                }
            }
        }
    }

    internal fun handleRetryClick() {
        // Location is requested before the GPS check, so the request is made even when GPS is off.
        // Loading, the disabled button and the timer start only when a LocationManager exists and
        // GPS is on.
        viewModel.requestLocation(this,lastLocation?.accuracy?:0f)
        val manager = locationManager
        if (manager != null && isGpsEnabled(manager)) {
            setLoading(true)
            binding.btnPrimaryAction.isEnabled = false
            viewModel.startTimer(MetaMapTimerMetadata(lIFlowData.locationTimeOut))
        }
    }

    /**
     * lazy computes the value once and caches it, including null when the fragment has no context
     * at first use.
     */
    private val locationManager by lazy {
        context?.let {
            ContextCompat.getSystemService(it, LocationManager::class.java)
        }
    }

    private fun showGPSSettingAlert(): AlertDialog {
        val alertDialog = AlertDialog.Builder(requireContext())
        // Because the alert cannot be cancelled, only the OK button closes it, and that button
        // always opens the system location settings.
        alertDialog.setCancelable(false)
        alertDialog.setMessage(getString(R.string.metamap_location_intelligence_gps_dialog_message))
        alertDialog.setCancelable(false)
        alertDialog.setPositiveButton(
            getString(R.string.metamap_lable_ok),
            DialogInterface.OnClickListener { _, _ ->
                val intentSetting = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                resolutionLauncher.launch(intentSetting)
            })
        val dialog = alertDialog.create()
        dialog.show()
        return dialog
    }

    /**
     * The launcher is registered when the fragment is constructed, as the Activity Result API
     * requires registration before the fragment reaches STARTED.
     */
    val resolutionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val manager = locationManager
            // The location settings screen returns no result, so GPS turned on there also retries.
            if (result.resultCode == Activity.RESULT_OK || (manager != null && isGpsEnabled(manager))) {
                handleRetryClick()
            } else {
                // With GPS still off, the alert shows again.
                showGPSSettingAlert()
            }
        }

    /**
     * Passing true shows the loading dialog and false hides it, through the stored dialog
     * instance.
     */
    private fun setLoading(loading: Boolean) {
        gpsDialog = toggleLocationDialog(this, gpsDialog, loading)
    }
}
