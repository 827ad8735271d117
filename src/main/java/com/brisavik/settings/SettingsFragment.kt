/*
 * Drives the settings screen. The view provider inflates the binding, onViewCreated wires the
 * activity-scoped SettingsViewModel, the notification switch, two observers and the card-type row,
 * and onResume shows or hides the profile, terms and edit rows from the stored acceptance flag.
 * Notification state lives both in a private preferences file and in the ViewModel's LiveData.
 * Each row tap runs a SettingsNavigationAction built from this fragment and an integer selector.
 */
package com.brisavik.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.jalsadex.utils.auth.ConnectUrlProvider
import com.jalsadex.utils.error.NavigateContract
import com.jalsadex.views.show
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.consumers.analytics.events.SettingsEventRegistration
import com.brisavik.consumers.notifications.PushNotificationsTelnoTecHelper
import com.brisavik.repository.isCountryValid
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.products.LocaleApp
import com.brisavik.settings.jalsadex.SettingsFragmentFactory
import com.brisavik.settings.jalsadex.providers.JalsadexSettingsFragmentViewProvider
import com.brisavik.settings.socialnetwork.adapter.SocialNetworkAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(), NavigateContract {

    /**
     * Assigned in onViewCreated through the activity's ViewModelProvider, so the instance is
     * shared with the host activity and any fragment that requests it the same way.
     */
    lateinit var settingsViewModel: SettingsViewModel
    /**
     * Replaced by a fresh provider in every onCreateView; onResume and onViewCreated read its
     * binding, so they rely on that call having run first.
     */
    lateinit var settingsFragmentViewProvider: JalsadexSettingsFragmentViewProvider
    /**
     * Built in onViewCreated with onSocialNetworkClicked as its click callback.
     */
    lateinit var socialNetworkAdapter: SocialNetworkAdapter
    private val connectUrlProvider = ConnectUrlProvider()
    private val settingsFragmentFactory = SettingsFragmentFactory()

    companion object {
        // Selector passed to the edit row's navigation action.
        const val DEFAULT_ZERO = 0
    }

    /**
     * Always reports true to NavigateContract.
     */
    override fun canComeBack() = true
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        settingsFragmentViewProvider = JalsadexSettingsFragmentViewProvider()
        // Inflates with the fragment's own layoutInflater, and must run before getRootView.
        settingsFragmentViewProvider.initBinding(layoutInflater)
        return settingsFragmentViewProvider.getRootView()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back from another screen counts as a new view.
        EventRegistrationSingleton.logScreenView("configure", "configure")
        val view = requireContext()
        val userPrefs = BrisavikUserPreferences(view)
        // Read again on each resume, so a flag changed elsewhere takes effect when the screen
        // returns.
        val isAccepted = userPrefs.isAccepted()

        if(isAccepted) {
            val wbc = object : WebChromeClient() {
                override fun onCloseWindow(window: WebView?) {
                    super.onCloseWindow(window)
                }

                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    return super.onConsoleMessage(consoleMessage)
                }
            }

            // Profile entry: opens the connect account page inside the embedded web view
            val profileAction = SettingsNavigationAction(this, 2)
            val connectUrl = "https://connect.example/am/co"
            val binding = settingsFragmentViewProvider.binding
            // JavaScript is switched on before any page loads, so the connect page's scripts can
            // run.
            binding.profileWebView.settings.javaScriptEnabled = true
            // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
            // handing it to an external browser.
            binding.profileWebView.webViewClient = WebViewClient()
            binding.profileOption.visibility = View.VISIBLE
            // Listeners are reassigned on every resume; each replaces the previous one, so a tap
            // does not fire twice.
            binding.profileOption.setOnClickListener {
                binding.profileWebView.webChromeClient = wbc
                binding.profileWebView.loadUrl(connectUrl)
                profileAction()
            }

            val termsConditionsAction = SettingsNavigationAction(this, 1)
            binding.termsConditionsOption.visibility = View.VISIBLE
            binding.termsConditionsOption.setOnClickListener { termsConditionsAction() }

            val editAction = SettingsNavigationAction(this, DEFAULT_ZERO)
            binding.editOption.visibility = View.VISIBLE
            binding.editOption.setOnClickListener { editAction() }
        } else {
            // Hiding all three rows also undoes rows shown on an earlier resume if the flag has
            // since been cleared.
            val binding = settingsFragmentViewProvider.binding
            binding.termsConditionsOption.visibility = View.GONE
            binding.profileOption.visibility = View.GONE
            binding.editOption.visibility = View.GONE
        }
        // Reports the acceptance flag on every resume, whichever branch ran.
        SettingsEventRegistration.logNotificationStatusChange(isAccepted)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        settingsViewModel = ViewModelProvider(requireActivity())[SettingsViewModel::class.java]
        val context = requireActivity()
        val userPrefs = BrisavikUserPreferences(context)
        // Seeds the ViewModel's stateHolder with the stored user name each time the view is
        // created.
        settingsViewModel.stateHolder.value = userPrefs.getUserName()

        socialNetworkAdapter = SocialNetworkAdapter(::onSocialNetworkClicked)

        // A missing AreNotifEnabled key counts as enabled, so on first launch the switch starts
        // checked.
        val sharedPreferences = requireContext().getSharedPreferences("NOTIF_P", Context.MODE_PRIVATE)
        val areNotifEnabled = sharedPreferences.getBoolean("AreNotifEnabled", true)

        // Logs the current status on every view creation, before the user changes anything.
        Firebase.analytics.logEvent("notifications_switch_status") {
            param("notification_new_status", "${areNotifEnabled}")
        }

        // Set before the listener below is attached, so restoring the stored value does not log,
        // write preferences or touch the push helper.
        settingsFragmentViewProvider.binding.settingsNotificationSwitch.isChecked = areNotifEnabled

        // Each emission builds a new SettingsFragmentObserver with selector 0 and passes it the
        // value; observation ends with the view's lifecycle.
        settingsViewModel.notificationsEnabled.observe(viewLifecycleOwner) { SettingsFragmentObserver(this, 0)(it) }
        settingsFragmentViewProvider.binding.settingsNotificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            settingsViewModel.notificationsEnabled.value = isChecked
            if(isChecked) {
                val analytics = Firebase.analytics
                analytics.logEvent("notifications_switch_status",
                    bundleOf("notification_new_status" to "${true}"))
                PushNotificationsTelnoTecHelper.resume()
                sharedPreferences.edit().putBoolean("AreNotifEnabled", true).apply()
                sharedPreferences.edit().putBoolean("showNotification", true).apply()
            } else {
                val analytics = Firebase.analytics
                analytics.logEvent("notifications_switch_status",
                    bundleOf("notification_new_status" to "${false}"))
                PushNotificationsTelnoTecHelper.pause()
                sharedPreferences.edit().putBoolean("AreNotifEnabled", false).apply()
                sharedPreferences.edit().putBoolean("showNotification", false).apply()
            }
        }
        // Sent once per view creation, whatever the switch state.
        PushNotificationsTelnoTecHelper.trackEvent("profile-settings")

        // uiState emissions go through a new observer built with selector 1, also tied to the
        // view's lifecycle.
        settingsViewModel.uiState.observe(viewLifecycleOwner) { state ->
            SettingsFragmentObserver(this, 1)(state)
        }

        // The card-type row is shown only for a valid country whose stored CL_CARD value is
        // exactly BOTH_CARD; a missing key reads as empty and leaves the row as the layout defines
        // it.
        if(isCountryValid()) {
            val sharedPrefs = BrisavikUserPreferences(requireContext())
            // initPrefs runs before sharedPref is read.
            sharedPrefs.initPrefs()
            if (sharedPrefs.sharedPref.getString("CL_CARD", "") == "BOTH_CARD") {
                val cardTypeAction = SettingsNavigationAction(this, 3)
                settingsFragmentViewProvider.binding.cardTypeLayout.show()
                settingsFragmentViewProvider.binding.cardTypeLayout.setOnClickListener { cardTypeAction() }
            }
        }

        val context1 = requireContext()
        // The ViewModel is asked to verify terms only once acceptance is stored.
        if(BrisavikUserPreferences(context1).isAccepted()) {
            settingsViewModel.verifyTermsConditions()
        }
        // The country comes from the app locale and is sent to the social network check on every
        // view creation.
        val country = LocaleApp.getLocale(requireContext())
        settingsViewModel.verifySocialNetworks(country)
    }

    /** Opens the legal documents, from the legal row that the terms check shows. */
    fun termsConditionsAction() = SettingsNavigationAction(this, 4)

    /**
     * Uri.parse does not validate the URL, and startActivity throws ActivityNotFoundException when
     * no installed app handles ACTION_VIEW for it.
     */
    private fun onSocialNetworkClicked(url: String) {
        requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
