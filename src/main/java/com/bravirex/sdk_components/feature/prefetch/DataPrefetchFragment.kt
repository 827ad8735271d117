/*
 * Shows a shimmer loading screen while collecting prefetch state from DataPrefetchVm, then either
 * shows a retryable error or hands control to the verification activity's navigator. The host
 * activity passes in the toolbar through initToolbar, and it is kept so later state changes can
 * turn its logo shimmer on and off. While loading, a repeating ShimmerTimer swaps two info labels
 * every 2.5 seconds. That timer is held in countDownTimer and is cancelled when shimmering stops
 * and when the view is destroyed. The error button asks the view model to restart with its
 * previous URLs.
 */
package com.bravirex.sdk_components.feature.prefetch

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDataPrefetchBinding
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.verification.ActivityViewReceiver
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.feature_data.prefetch.domain.model.DataPrefetchState
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

class DataPrefetchFragment :
    Fragment(R.layout.metamap_fragment_data_prefetch),
    SdkKoinComponent,
    ActivityViewReceiver {

    private val verificationActivity: VerificationActivity? by lazy { (activity as? VerificationActivity) }
    private val binding by viewBinding(MetamapFragmentDataPrefetchBinding::bind)
    /**
     * The view model's saved state is seeded from the activity's intent extras, or from an empty
     * bundle when there are none.
     */
    internal val dataPrefetchVm: DataPrefetchVm by stateViewModel(state = { requireActivity().intent.extras ?: bundleOf() })
    private var toolbar: MetamapToolbar? = null
    private var countDownTimer: ShimmerTimer? = null

    @Suppress("UNUSED_PARAMETER")
    override fun initPoweredByView(poweredBy: View, visible: Boolean) {
        // the "powered by" view is not to be used on this screen
    }

    override fun initToolbar(metamapToolbar: MetamapToolbar) {
        toolbar = metamapToolbar
        metamapToolbar.setCloseImageVisible(true)
        // The logo shimmers only while the error component is hidden, so a toolbar attached during
        // an error state stays still.
        metamapToolbar.setLogoShimmeringVisible(binding.errorComponent.root.isVisible.not())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fixed language from the config is applied before the view is created; without config
        // or language the locale is left as is.
        dataPrefetchVm.config
            ?.let { config ->
                config.fixedLanguage?.let { language ->
                    LocaleManager.updateLocale(requireContext(), language.id)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection suspends while the view lifecycle is below STARTED and ends with the view, so
        // binding is only touched while the view exists.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            dataPrefetchVm.state.collect { state ->
                when (state) {
                    is DataPrefetchState.Loading -> {
                        startShimmering()
                        // INVISIBLE rather than GONE keeps the error component's layout space.
                        binding.errorComponent.root.visibility = View.INVISIBLE
                    }

                    is DataPrefetchState.ErrorState -> {
                        stopShimmering()
                        showError(state)
                    }

                    is DataPrefetchState.Success -> {
                        // If the activity is not a VerificationActivity or has no navigator yet,
                        // Success does nothing and the shimmer keeps running.
                        verificationActivity?.navigation?.value?.let { navigator ->
                            toolbar?.setLogoShimmeringVisible(false)
                            // This screen is popped first; then the navigator's connection error
                            // destination is opened if it has one, otherwise verification starts.
                            navigator.popBackStack()
                            navigator.getConnectionErrorDestination()?.let {
                                navigator.navigate(
                                    destination = it,
                                )
                            } ?: navigator.startVerification()
                            stopShimmering()
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    private fun showError(state: DataPrefetchState.ErrorState) {
        binding.errorComponent.apply {
            val error = state.error
            actionButton.text = getString(error.primaryButtonLabel)
            // With a detail the title reads "Title (detail)"; without one it is just the title.
            errorTitle.text = buildString {
                append(getString(error.title))
                error.detail?.let {
                    append(" ($it)")
                }
            }
            errorMessage.text = getString(error.subHeadingRes)
            ivErrorImage.setImageResource(error.drawableResource)
            root.isVisible = true

            actionButton.setOnClickListener {
                toolbar?.setLogoShimmeringVisible(true)
                dataPrefetchVm.restartWithPreviousUrls()
            }
        }
    }

    private fun startAnimatingLabels(
        showLabel: TextView,
        hideLabel: TextView,
    ) {
        // The outgoing label rises by this distance and fades out, while the incoming one starts
        // this far below at alpha 0 and slides into place, both over 700 ms.
        val distance = requireContext().resources.getDimension(R.dimen._45sdp)

        hideLabel.animate()
            .translationY(-distance)
            .alpha(0f)
            .setDuration(700)
            .setInterpolator(FastOutSlowInInterpolator())
            .withEndAction {
                hideLabel.isVisible = false
            }
            .start()

        // The incoming label's start position is set before animating so it moves up from below.
        showLabel.translationY = distance
        showLabel.alpha = 0f
        showLabel.visibility = View.VISIBLE

        showLabel.animate()
            .translationY(0f)
            .setInterpolator(FastOutSlowInInterpolator())
            .alpha(1f)
            .setDuration(700)
            .start()
    }

    private fun startShimmering() {
        // The previous timer is cancelled so repeated Loading states never leave two timers
        // running.
        countDownTimer?.cancel()
        countDownTimer = ShimmerTimer().apply { start() }
        toolbar?.setLogoShimmeringVisible(true)

        binding.titleShimmer.startShimmerAnimation()
        binding.subTitleShimmer.startShimmerAnimation()
        binding.termsFirstLineShimmer.startShimmerAnimation()
        binding.termsSecondLineShimmer.startShimmerAnimation()
        binding.primaryButtonShimmer.startShimmerAnimation()
    }

    private fun stopShimmering() {
        binding.connectionSlowInfoTV.isVisible = false
        binding.loadingInfoTV.isVisible = false
        // The timer is cancelled but kept in the field; the next startShimmering replaces it.
        countDownTimer?.cancel()
        toolbar?.setLogoShimmeringVisible(false)

        binding.titleShimmer.stopShimmer()
        binding.subTitleShimmer.stopShimmer()
        binding.termsFirstLineShimmer.stopShimmer()
        binding.termsSecondLineShimmer.stopShimmer()
        binding.primaryButtonShimmer.stopShimmer()
    }

    /**
     * Counts down 2500 ms and ignores ticks; onFinish swaps the labels and restarts the same
     * timer, repeating until cancelled.
     */
    private inner class ShimmerTimer : CountDownTimer(2500, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // no ops
        }

        override fun onFinish() {
            // Once the fragment is detached the cycle stops without touching the binding.
            if (!isAdded) {
                countDownTimer?.cancel()
                return
            }
            binding.apply {
                // Labels alternate: a visible loading label gives way to the slow-connection
                // label, otherwise the loading label is shown.
                if (loadingInfoTV.isVisible) {
                    startAnimatingLabels(
                        showLabel = connectionSlowInfoTV,
                        hideLabel = loadingInfoTV,
                    )
                } else {
                    startAnimatingLabels(
                        showLabel = loadingInfoTV,
                        hideLabel = connectionSlowInfoTV,
                    )
                }
            }
            // Restarting this same timer is what makes the label swap repeat.
            countDownTimer?.start()
        }
    }
}
