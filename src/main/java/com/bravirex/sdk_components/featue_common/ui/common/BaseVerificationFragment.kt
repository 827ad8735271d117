/*
 * Provides the shared base for verification-step fragments. It reuses the hosting activity's
 * VerificationVm, resolves navigation from the activity's Koin scope and routes system and toolbar
 * back presses. On creation it restores prefetched data into the shared view model, tags it with
 * the screen name and logs an opened or reopened navigation event. Once the view exists, a back
 * callback tied to the view lifecycle chooses between popping the stack and opening the exit
 * screen. Suspend helpers turn failed PDF or bitmap transformations into error screens, switching
 * to the main dispatcher before navigating.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.bravirex.sdk_components.featue_common.ui.common

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.navigation.NavigationEvent
import com.bravirex.sdk_components.analytics.events.navigation.NavigationState
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.mappers.toErrorScreenInputData
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.core.utils.BitmapTransformation
import com.bravirex.sdk_components.core.utils.PdfToImageTransformation
import com.bravirex.sdk_components.di.VerificationActivityScope
import com.bravirex.sdk_components.featue_common.navigation.MetamapNavigation
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.verification.ActivityViewReceiver
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationVm
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.androidx.viewmodel.ext.android.toExtras
import org.koin.androidx.viewmodel.scope.emptyState
import org.koin.core.parameter.parametersOf
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Subclasses pass their layout id straight to the Fragment constructor, so the view is inflated by
 * the default Fragment mechanism.
 */
public abstract class BaseVerificationFragment(
    @LayoutRes layoutId: Int,
) : Fragment(layoutId), ActivityViewReceiver, SdkKoinComponent {

    public companion object {
        /**
         * Key of a Boolean argument; when true, the toolbar back arrow is hidden and the system
         * back press leads to the exit screen instead of the previous step.
         */
        public const val ARG_NEW_STEP_STARTED: String = "ARG_NEW_STEP_STARTED"
    }

    /**
     * Serves both as the analytics screen name and as the flowId written into the prefetch data
     * holder in onCreate.
     */
    public abstract val screenName: String

    // view model shared with the hosting activity
    internal val verificationVm: VerificationVm by lazy {
        // The view model store and Koin scope both come from the activity, so every fragment in
        // the same activity gets the same VerificationVm; first access throws if the fragment is
        // not attached.
        val activity = requireActivity()
        val state = emptyState()
        val viewModelStore = activity.viewModelStore
        // Falls back to the activity's default creation extras when the empty state yields no
        // extras.
        val extras = state().toExtras(activity) ?: activity.defaultViewModelCreationExtras
        resolveViewModel(
            VerificationVm::class,
            viewModelStore,
            null,
            extras,
            null,
            activity.getKoinScope(),
            null
        )
    }

    internal val verificationActivityScope: VerificationActivityScope by inject()

    /**
     * Read once on first access; missing arguments or a missing key both give false.
     */
    internal val newStepStarted: Boolean by lazy {
        arguments?.getBoolean(ARG_NEW_STEP_STARTED, false) ?: false
    }

    internal val navigation: MetamapNavigation by lazy {
        // Resolved from the activity scope with the activity passed as a parameter, and only on
        // first use, which must happen while the fragment is attached.
        verificationActivityScope
            .scope
            .get { parametersOf(requireActivity()) }
    }

    internal val verificationFlow: VerificationFlow
        get() = verificationVm.verificationFlow.value

    /**
     * Created enabled; it only takes effect once onViewCreated registers it with the dispatcher.
     */
    internal val blockBackToPreviousStep = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // once a new step has started, going back leads to the exit screen
            if (newStepStarted) {
                navigation.navigate(ExitFragment.exitDestination())
            } else {
                navigation.popBackStack()
            }
        }
    }

    public open fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.run {
            applyTheme(MetamapToolbar.Theme.LIGHT)
            setBackImageVisible(!newStepStarted)
            setCloseImageVisible(true)
            setChooseLanguageVisible(false)
            // Unlike the system back press, the toolbar back click always pops the stack, after
            // logging a click event for this screen.
            setOnBackClickListener {
                trackEvent(UserActionEvent(Clicked(), screenName, "backButton"))
                navigation.popBackStack()
            }
        }
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // The powered-by view is shown only when the flow has a logoUrl; colours and logo are
        // still set while it is hidden.
        poweredBy.isVisible = verificationFlow.logoUrl != null
        val poweredByText = poweredBy.findViewById<TextView>(R.id.tvPoweredBy)
        val brandLogoView = poweredBy.findViewById<ImageView>(R.id.ivBrandLogo)
        poweredByText.setTextColor(
            if (isDarkMode) {
                ContextCompat.getColor(requireContext(), R.color.metamap_secondary_text)
            } else {
                ContextCompat.getColor(requireContext(), R.color.metamap_white)
            }
        )
        brandLogoView.setImageResource(
            if (isDarkMode) {
                R.drawable.metamap_logo_dark_text_vector
            } else {
                R.drawable.metamap_logo_light_text_vector
            }
        )
    }

    override fun initToolbar(metamapToolbar: MetamapToolbar) {
        configureToolbar(metamapToolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Prefetched state is restored first and flowId is assigned afterwards, so the holder ends
        // up carrying this screen's name.
        verificationVm.prefetchDataSaveStateHandler.restoreState(
            verificationVm.prefetchDataHolder,
            verificationVm.savedStateHandle
        )
        // A null bundle means a fresh creation and is logged as OPENED; a recreated fragment is
        // logged as REOPENED.
        val state = if (savedInstanceState == null) {
            NavigationState.OPENED
        } else {
            NavigationState.REOPENED
        }
        val screenName = screenName
        verificationVm.prefetchDataHolder.flowId = screenName
        trackEvent(
            NavigationEvent(screenName, state)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again on each view recreation.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            blockBackToPreviousStep
        )
    }

    /**
     * Returns true only for PdfTransformationError, after navigating to the PDF failure error
     * screen, so the caller can stop; any other result returns false with no navigation.
     */
    public suspend fun showErrorIfFailure(pdfToImageTransformation: PdfToImageTransformation): Boolean {
        if (pdfToImageTransformation is PdfToImageTransformation.PdfTransformationError) {
            MediaVerificationError.DOCUMENT_PDF_TRANSFORMATION_FAILURE.let { error ->
                withContext(Dispatchers.Main) {
                    navigation.navigate(
                        BaseErrorFragment.createDestination(
                            error.toErrorScreenInputData(requireContext())
                        )
                    )
                }
                return true
            }
        }
        return false
    }

    /**
     * BitmapDecodingError maps to a decoding error and SmallImageError to a small-image error; any
     * other result yields null, skips navigation and returns false.
     */
    public suspend fun showErrorIfFailure(bitmapTransformation: BitmapTransformation): Boolean {
        (when (bitmapTransformation) {
            is BitmapTransformation.BitmapDecodingError ->
                MediaVerificationError.BITMAP_DECODING_ERROR

            is BitmapTransformation.SmallImageError ->
                MediaVerificationError.DOCUMENT_SMALL_IMAGE_SIZE

            else -> null
        })?.let { error ->
            withContext(Dispatchers.Main) {
                navigation.navigate(
                    BaseErrorFragment.createDestination(
                        error.toErrorScreenInputData(requireContext())
                    )
                )
            }
            return true
        }
        return false
    }
}
