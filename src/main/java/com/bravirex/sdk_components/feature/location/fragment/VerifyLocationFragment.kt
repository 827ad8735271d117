/*
 * Runs a location-verification step. It tracks the fine-location permission, asks for a location
 * fix, and uploads the first reading that is accurate enough before moving on. While the view is
 * started, two flows from LocationViewModel are collected. The permission state redraws the screen
 * and rewires its buttons, and the request state shows the loading dialog or navigates on success,
 * error or timeout. Permission results come back from the launcher through the three update
 * methods into the view model, so the screen changes only through that flow. Each of the success,
 * error and timeout paths hides the dialog and cancels the timer that fetchLocation may have
 * started.
 */
package com.bravirex.sdk_components.feature.location.fragment

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVerifyLocationBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData
import com.bravirex.sdk_components.core.utils.hasFineLocationPermission
import com.bravirex.sdk_components.core.utils.isGpsEnabled
import com.bravirex.sdk_components.core.utils.toggleLocationDialog
import com.bravirex.sdk_components.core.utils.metamaptimer.MetaMapTimerMetadata
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.createErrorScreenInput
import com.bravirex.sdk_components.feature.location.MetaMapLocationData
import com.bravirex.sdk_components.feature.location.locationservice.LocationServiceCallback
import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

/**
 * Asks for the location permission, fetches the device location and uploads it.
 */
internal class VerifyLocationFragment : BaseVerificationFragment(R.layout.metamap_fragment_verify_location), LocationServiceCallback {

    /**
     * Flow data from the navigation arguments, or a fallback when none was passed.
     */
    val flowData: LocationIntelligenceFlowData by lazy {
        // requireArguments throws when the fragment has no arguments bundle at all, so the
        // fallback only covers a bundle that lacks this key.
        requireArguments().getParcelable<LocationIntelligenceFlowData>("argLocationIntelligenceKey")
            ?: LocationIntelligenceFlowData(false, Float.MIN_VALUE, Int.MIN_VALUE)
    }
    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is created; the callback object routes each outcome to updatePermissionGranted,
     * updatePermissionDeny or updateNeverAskAgain.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        androidx.work.LocationPermissionCallback(
            this,
            ::updatePermissionGranted,
            ::updatePermissionDeny,
            ::updateNeverAskAgain
        )
    )

    /**
     * The lazy value is computed once, so if there is no context at first access it stays null and
     * the GPS checks in fetchLocation and onLocationFetchException do nothing.
     */
    val locationManager: LocationManager? by lazy {
        context?.let {
            ContextCompat.getSystemService(
                it,
                LocationManager::class.java
            )
        }
    }
    /**
     * Receives the result of the system location-settings screen opened from the GPS dialog in
     * onLocationFetchException.
     */
    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        { com.google.android.material.sidesheet.SwitchingListener(this, 9).onActivityResult(it) }
    )

    /**
     * Binds to requireView, so it may only be read between onViewCreated and the view's
     * destruction.
     */
    val binding: MetamapFragmentVerifyLocationBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentVerifyLocationBinding.bind(fragment.requireView())
    }

    val viewModel: LocationViewModel by viewModel()
    private var loadingDialog: Dialog? = null

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /* navigate to the next step if the location was skipped */
        if (viewModel.runtimeRepo.isLocationSkipped)
            // onCreate does not stop here, so the view is still created and its collectors still
            // start after the skip.
            navigation.proceedToNextStep()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // launchWhenStarted pauses collection while the view is below STARTED; because
        // permissionStateFlow exposes value, it is a StateFlow and only its latest state is
        // applied on resume.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.permissionStateFlow.collect { state ->
                when (state) {
                    is LocationViewModel.PermissionState.Initial -> initView()
                    is LocationViewModel.PermissionState.Granted -> handleLocationPermissionGranted()
                    is LocationViewModel.PermissionState.Deny -> handleLocationPermissionDenied()
                    is LocationViewModel.PermissionState.NeverAskAgain -> handleLocationPermissionNeverAskAgainSelected()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                when (state) {
                    is LocationViewModel.State.Progress -> showLoadingState(true)
                    is LocationViewModel.State.Error -> {
                        // The state is reset to Initial after the error is handled, so the error
                        // screen is not opened a second time when the state is collected again.
                        handleApiError(state.error.type)
                        viewModel.setState(LocationViewModel.State.Initial)
                    }
                    is LocationViewModel.State.Success -> handleApiSuccess()

                    is LocationViewModel.State.FetchLocationTimeOut -> handleFetchLocationTimeout()

                    else -> Unit
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A permission granted elsewhere, for example in system settings, is picked up on every
        // start and pushed into the flow as Granted.
        if (!requireContext().hasFineLocationPermission())
            // In Initial the fragment waits for the user to tap the button; once the state has
            // left Initial, every start without the permission launches the request again.
            if (viewModel.permissionStateFlow.value != LocationViewModel.PermissionState.Initial)
                permissionLauncher.launch(locationPermission)
            else Unit
        else viewModel.setPermissionState(
            LocationViewModel.PermissionState.Granted(
                locationPermission
            )
        )
    }

    /**
     * The first screen: its button listener starts the permission flow.
     */
    private fun initView() {
        binding.ivMain.setImageResource(R.drawable.metamap_ic_location_verification_step)
        binding.tvTitle.text = getString(R.string.metamap_please_allow_location_access)
        binding.tvSubtitle.text = getString(R.string.metamap_enable_location_desc)
        binding.btnPrimaryAction.apply {
            text = getString(R.string.metamap_allow_locaiton_access)
            setOnClickListener(
                VerifyLocationClickListener(
                    this@VerifyLocationFragment,
                    3
                )
            )
        }
    }

    /**
     * The skip link is shown only when flowData says the step is not mandatory, on this screen and
     * on both failure screens.
     */
    private fun handleLocationPermissionGranted() {
        binding.ivMain.setImageResource(R.drawable.metamap_ic_location_verification_step)
        binding.utvSkip.isVisible = !flowData.isMandatory
        binding.tvTitle.text = getString(R.string.metamap_thankyou_providing_location)
        binding.tvSubtitle.text = getString(R.string.metamap_can_proceed_verification)
        binding.btnPrimaryAction.apply {
            text = getString(R.string.metamap_label_continue)
            setOnClickListener(
                VerifyLocationClickListener(
                    this@VerifyLocationFragment,
                    0
                )
            )
        }
        binding.utvSkip.setOnClickListener(
            VerifyLocationClickListener(
                this@VerifyLocationFragment,
                4
            )
        )
    }

    private fun handleLocationPermissionNeverAskAgainSelected() {
        // Any location updates already running are stopped because the permission is gone.
        viewModel.locationProvider.stopLocationUpdates()
        binding.ivMain.setImageResource(R.drawable.metamap_ic_location_disabled)
        binding.utvSkip.isVisible = !flowData.isMandatory
        binding.btnPrimaryAction.apply {
            binding.tvTitle.text = getString(R.string.metamap_could_not_access_location)
            binding.tvSubtitle.text =
                getString(R.string.metamap_location_disabled_desc_never_ask_again)
            text = getString(R.string.metamap_open_location_settings)
            setOnClickListener(
                VerifyLocationClickListener(
                    this@VerifyLocationFragment,
                    1
                )
            )
        }
        binding.utvSkip.setOnClickListener(
            VerifyLocationClickListener(
                this@VerifyLocationFragment,
                4
            )
        )
    }

    private fun handleLocationPermissionDenied() {
        // Unlike the never-ask-again screen, the title text is left unchanged here and only the
        // subtitle and button are replaced.
        viewModel.locationProvider.stopLocationUpdates()
        binding.ivMain.setImageResource(R.drawable.metamap_ic_location_disabled)
        binding.utvSkip.isVisible = !flowData.isMandatory
        binding.btnPrimaryAction.apply {
            text = getString(R.string.metamap_grant_location_access)
            binding.tvSubtitle.text = getString(R.string.metamap_location_disabled_desc)
            setOnClickListener(
                VerifyLocationClickListener(
                    this@VerifyLocationFragment,
                    2
                )
            )
        }
        binding.utvSkip.setOnClickListener(
            VerifyLocationClickListener(
                this@VerifyLocationFragment,
                4
            )
        )
    }

    private fun updateNeverAskAgain(permission: String) {
        viewModel.setPermissionState(LocationViewModel.PermissionState.NeverAskAgain(permission))
    }

    private fun updatePermissionDeny(permission: String) {
        viewModel.setPermissionState(LocationViewModel.PermissionState.Deny(permission))
    }

    private fun updatePermissionGranted(permission: String) {
        viewModel.setPermissionState(LocationViewModel.PermissionState.Granted(permission))
    }

    private fun showLoadingState(show: Boolean) {
        // toggleLocationDialog returns the dialog to keep, and it is stored so that a later call
        // can dismiss the same instance.
        loadingDialog = toggleLocationDialog(this, loadingDialog, show)
    }

    fun fetchLocation() {
        // The request is always made, but the button is disabled and the timer started only when
        // GPS is on; with GPS off or no LocationManager, the button stays enabled and no timer
        // runs.
        viewModel.requestLocation(this@VerifyLocationFragment, flowData.accuracy)
        if (locationManager?.let { isGpsEnabled(it) } == true) {
            binding.btnPrimaryAction.isEnabled = false
            loadingDialog = toggleLocationDialog(this, loadingDialog, true)
            // The timer length comes from flowData.locationTimeOut; the view model reports a
            // timeout as FetchLocationTimeOut, which handleFetchLocationTimeout handles.
            val metadata = MetaMapTimerMetadata(flowData.locationTimeOut)
            viewModel.startTimer(metadata)
        }
    }

    override fun onLocationFetchException(exception: Exception) {
        locationManager?.apply {
            // Only the GPS-off case is handled; any other exception, or a null LocationManager, is
            // ignored here.
            if (!isGpsEnabled(this)) {
                val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
                // The dialog cannot be cancelled, so the user's only way out is OK, which opens
                // the location-settings screen through settingsLauncher.
                builder.setCancelable(false)
                builder.setMessage(getString(R.string.metamap_location_intelligence_gps_dialog_message))
                builder.setCancelable(false)
                builder.setPositiveButton(getString(R.string.metamap_lable_ok)) { _, _ ->
                    val intent = Intent(ACTION_LOCATION_SOURCE_SETTINGS)
                    settingsLauncher.launch(intent)
                }
                builder.create().show()
            }
        }
    }

    @VisibleForTesting
    fun handleApiError(error: MediaVerificationError) {
        // The dialog is hidden and the timer is cancelled before navigating, so a late timeout
        // cannot fire over the error screen.
        loadingDialog = toggleLocationDialog(this, loadingDialog, false)
        viewModel.cancelTimer()
        navigation.navigate(
            BaseErrorFragment.createDestination(
                createErrorScreenInput(
                    drawableResource = error.drawableResource,
                    heading = getString(error.title),
                    subHeading = getString(error.subHeadingRes),
                    primaryButtonName = getString(error.primaryButtonLabel),
                    verificationError = error
                )
            )
        )
        // The button is re-enabled so the user can retry when coming back from the error screen.
        binding.btnPrimaryAction.isEnabled = true
    }

    @VisibleForTesting
    fun handleApiSuccess() {
        // The same cleanup as the error path, so no dialog or timer outlives this step.
        loadingDialog = toggleLocationDialog(this, loadingDialog, false)
        viewModel.cancelTimer()
        navigation.proceedToNextStep()
    }

    override fun onLocationChange(locationData: MetaMapLocationData) {
        // A reading is accepted only if its accuracy is known and at or below flowData.accuracy.
        // With a limit of 50, a reading of 30 is uploaded, while a reading of 80 is ignored and
        // updates continue until a good reading or the timeout.
        if(locationData.accuracy!= null && locationData.accuracy <= flowData.accuracy) {
            // Updates are stopped before the upload, so a later reading does not trigger a second
            // upload.
            viewModel.locationProvider.stopLocationUpdates()
            viewModel.uploadLocation(locationData, false)
        }
    }

    override val screenName: String
        get() = "LocationFragment"

    companion object {
        /**
         * The single permission both checked in onStart and requested through permissionLauncher.
         */
        const val locationPermission = Manifest.permission.ACCESS_FINE_LOCATION
    }

    private fun handleFetchLocationTimeout() {
        loadingDialog = toggleLocationDialog(this, loadingDialog, false)
        viewModel.cancelTimer()
        // The timeout screen receives this fragment's flowData under the same argument key that
        // flowData is read from.
        navigation.navigate(
            MetamapDestination(
                R.id.toLocationFetchTimeOutError,
                bundleOf("argLocationIntelligenceKey" to flowData)
            )
        )
        // The state is reset to Initial so the timeout is handled only once, and the button is
        // enabled again so the user can retry.
        viewModel.setState(LocationViewModel.State.Initial)
        binding.btnPrimaryAction.isEnabled = true
    }
}
