/*
 * Runs a web-based verification step inside a WebView, loading a URL built from prefetched flow
 * data and exposing a JavaScript bridge that reports back to the view model. The fragment collects
 * the view model's state and, depending on it, shows progress, sends a handshake event to the
 * page, tracks analytics, moves to the next step, exits, or opens an error screen. The inflated
 * view is cached in rootView and reused when the view is recreated. The one-time setup in
 * onViewCreated (collector, bridge, clients, URL load) is guarded by observerAttached, so it runs
 * once per fragment instance. File uploads from the page hand the WebView's callback to
 * filePathCallback, and resultLauncher completes and clears it.
 */
package com.bravirex.sdk_components.feature.webcontainer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentWebVerificationBinding
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Failed
import com.bravirex.sdk_components.analytics.events.uploadState.Loaded
import com.bravirex.sdk_components.analytics.events.uploadState.Processed
import com.bravirex.sdk_components.analytics.events.webVerification.WebVerificationEvent
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.createErrorScreenInputDefaults
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class WebVerificationFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_web_verification) {

    companion object {
        /**
         * Argument key for the verification type string; webVerificationType reads it with !!, so
         * a fragment created without it throws on first use.
         */
        internal const val ARG_PATH = "ARG_PATH"
    }

    override val screenName: String = "webVerification"

    /**
     * Pending file-chooser callback from the WebView. At most one is held: onShowFileChooser
     * cancels any earlier one, and the launcher result completes and clears it.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Cached root view, so a later onCreateView returns the same WebView and page instead of
     * inflating a fresh one; only onDestroy clears it.
     */
    private var rootView: View? = null

    /**
     * Set after the first onViewCreated setup and never reset, so a recreated view does not get a
     * second collector, bridge or page load.
     */
    private var observerAttached = false

    /**
     * The view model is built with the verification type as its parameter, which also forces the
     * lazy argument read below.
     */
    private val viewModel: WebVerificationVm by viewModel { parametersOf(webVerificationType) }

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentWebVerificationBinding.bind(fragment.requireView())
    }

    private val webVerificationType by lazy {
        requireArguments().getString(ARG_PATH)!!
    }

    // Register the launcher and result handling
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing data Uri falls through to a null array, which the WebView treats like
                // a cancelled pick.
                val resultUri = result.data?.data
                filePathCallback?.onReceiveValue(resultUri?.let { arrayOf(resultUri) })
            } else {
                filePathCallback?.onReceiveValue(null)
            }
            // Cleared so the same callback is not answered twice and the next chooser finds
            // nothing left to cancel.
            filePathCallback = null
        }
    )

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // Hidden after the base setup so the web page fills the screen.
        toolbar.isVisible = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.metamap_fragment_web_verification, container, false)
        }
        // Registered against the view lifecycle, so the callback is dropped with the view; it is
        // added again on each onCreateView.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back walks the page history first and leaves the flow only when there is
                    // nothing left to go back to.
                    if (binding.wvWebVerification.canGoBack()) {
                        binding.wvWebVerification.goBack()
                    } else {
                        navigation.navigate(ExitFragment.exitDestination())
                    }
                }
            })
        return rootView
    }

    override fun onDestroy() {
        // Releases the cached view together with the fragment.
        rootView = null
        super.onDestroy()
    }

    @SuppressLint("VisibleForTests")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!observerAttached) {
            // Forces Loading before collecting, so the progress bar shows until the view model
            // reports otherwise.
            viewModel.state.value = WebVerificationVm.State.Loading
            // Collection runs in the fragment's own scope rather than the view's, so it outlives
            // view recreation and only pauses while the fragment is not started.
            lifecycleScope.launchWhenStarted {
                viewModel.state
                    .collect { state ->
                        when (state) {
                            is WebVerificationVm.State.Loading -> binding.pbProgress.visibility = View.VISIBLE
                            is WebVerificationVm.State.HandShake -> {
                                binding.pbProgress.visibility = View.INVISIBLE
                                // Tells the page that the native side is ready by dispatching a
                                // 'message' CustomEvent of type Handshake into the page's window.
                                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                                    binding.wvWebVerification.evaluateJavascript(
                                        "javascript: window.dispatchEvent(new CustomEvent('message', { detail: {type: 'Handshake'  , payload: undefined}}));",
                                        null
                                    )
                                }
                            }
                            is WebVerificationVm.State.Interrupt -> {
                                binding.pbProgress.visibility = View.INVISIBLE
                                navigation.navigate(ExitFragment.exitDestination())
                            }
                            is WebVerificationVm.State.Skip -> {
                                binding.pbProgress.visibility = View.INVISIBLE
                                navigation.proceedToNextStep()
                            }
                            is WebVerificationVm.State.Success -> {
                                // Success is tracked with the verification type and moves on
                                // without touching the progress bar.
                                trackEvent(
                                    WebVerificationEvent(
                                        Processed(), webVerificationType
                                    )
                                )
                                navigation.proceedToNextStep()
                            }
                            is WebVerificationVm.State.ErrorTimeOut -> {
                                binding.pbProgress.visibility = View.INVISIBLE
                                // The timeout event uses code "408" and an empty type string
                                // rather than webVerificationType.
                                trackEvent(
                                    WebVerificationEvent(
                                        Failed("408", "Web Url loading Timeout", 0), ""
                                    )
                                )
                                navigation.navigate(
                                    BaseErrorFragment.createDestination(
                                        input = createErrorScreenInputDefaults(
                                            heading = getString(R.string.metamap_label_timeout),
                                            subHeading = getString(R.string.metamap_label_check_your_internet),
                                            primaryButtonName = getString(R.string.metamap_label_retry)
                                        )
                                    )
                                )
                            }
                            is WebVerificationVm.State.Error -> {
                                binding.pbProgress.visibility = View.INVISIBLE
                                navigation.navigate(
                                    BaseErrorFragment.createDestination(
                                        input = createErrorScreenInputDefaults(
                                            heading = getString(R.string.metamap_label_something_went_wrong),
                                            primaryButtonName = getString(R.string.metamap_label_retry)
                                        )
                                    )
                                )
                            }
                        }
                    }
            }
            observerAttached = true
            // JavaScript must be on for both the page and the bridge below.
            binding.wvWebVerification.settings.javaScriptEnabled = true
            // Exposed to page scripts as window.AndroidBridge, with calls routed to the view
            // model's WebCallback. Interfaces only take effect on the next page load, so this has
            // to come before loadUrl.
            binding.wvWebVerification.addJavascriptInterface(
                AndroidBridge(viewModel.WebCallback(), webVerificationType),
                "AndroidBridge"
            )

            binding.wvWebVerification.webChromeClient = object : WebChromeClient() {

                override fun onPermissionRequest(request: PermissionRequest?) {
                    if (request == null) return
                    // The host is taken from the same base URL that the page is loaded from, with
                    // https prepended.
                    val verificationHost = Uri.parse("https://" + viewModel.webVerificationBaseUrl).host
                    val origin = request.origin
                    // Camera or microphone style requests are granted only to https origins whose
                    // host matches the verification host, ignoring case. An http origin, or any
                    // other host, is denied.
                    if (origin != null &&
                        origin.scheme == "https" &&
                        verificationHost != null &&
                        verificationHost.equals(origin.host, ignoreCase = true)
                    ) {
                        // Grants every resource the page asked for, not a subset.
                        request.grant(request.resources)
                    } else {
                        request.deny()
                    }
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams,
                ): Boolean {
                    // Check if the previous filePathCallback is not null and reset it if necessary
                    if (this@WebVerificationFragment.filePathCallback != null) {
                        // Answering the old callback with null tells the page that its earlier
                        // request ended without files.
                        this@WebVerificationFragment.filePathCallback?.onReceiveValue(null)
                        this@WebVerificationFragment.filePathCallback = null
                    }

                    // Set the new filePathCallback
                    this@WebVerificationFragment.filePathCallback = filePathCallback

                    // Create the intent for the file picker
                    val intent = fileChooserParams.createIntent()

                    // Returning true promises the WebView that the callback will be answered later
                    // through resultLauncher.
                    return try {
                        resultLauncher.launch(intent)
                        // Returns false when no activity can handle the picker intent.
                        true

                    } catch (e: ActivityNotFoundException) {
                        // Handle the case where no activity can handle the intent
                        false
                    }
                }

            }
            binding.wvWebVerification.webViewClient = object : WebViewClient() {
                // Fires for every finished page load, including in-page navigations, so Loaded can
                // be tracked more than once.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    trackEvent(
                        WebVerificationEvent(
                            Loaded("loaded"), webVerificationType
                        )
                    )
                }
            }

            // Build the web container URL for this verification type from the prefetched data
            val prefetchDataHolder = viewModel.prefetchDataHolder
            // Requires prefetching to have finished; first() also throws if no web container entry
            // matches this verification id.
            val prefetchedData = prefetchDataHolder.prefetchedData!!
            val webContainerConfig = prefetchDataHolder.webContainerConfig
                .first { it.inputID == viewModel.verificationId }
            val color = prefetchDataHolder.config?.buttonColor
            val builtUri = Uri.parse(Uri.decode("https://" + viewModel.webVerificationBaseUrl + webContainerConfig.iconURI))
                .buildUpon()
                .appendQueryParameter("mobile", "true")
                .appendQueryParameter(
                    "color",
                    color?.let { String.format("%06x", it and 0xffffff) }
                )
                .appendQueryParameter("locale", LocaleManager.getLocale())
                .appendQueryParameter("merchantToken", prefetchedData.merchant.id)
                .appendQueryParameter("flowId", prefetchDataHolder.verificationFlow.id)
                .appendQueryParameter("identityId", prefetchedData.identityId)
                .appendQueryParameter("verificationId", prefetchedData.verificationId)
                .build()
            // Loaded last, so the bridge and both clients are already in place for the first page.
            binding.wvWebVerification.loadUrl(builtUri.toString())
        }
    }
}
