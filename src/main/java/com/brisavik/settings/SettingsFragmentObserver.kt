/*
 * Handles values from the settings screen's observable data, with behaviour chosen by the integer
 * given at construction. Type 0 treats each value as the notifications switch. It saves the flag
 * to private preferences, logs it, and subscribes to or unsubscribes from a messaging topic. Any
 * other type treats the value as a SettingsUiState and shows the legal row or fills the social
 * networks list.
 */
package com.brisavik.settings

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.jalsadex.views.show
import com.brisavik.consumers.analytics.events.ConfigureEventRegistration
import com.brisavik.repository.firebase.FirebaseNotification

class SettingsFragmentObserver(
    private val fragment: SettingsFragment,
    private val observerType: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // 0 handles the notifications switch, any other type handles SettingsUiState updates
        when (observerType) {

            0 -> {
                // The cast throws if a type 0 observer receives anything other than a Boolean.
                val enabled = value as Boolean
                fragment.apply {
                    // Without a context, the preference write is skipped, but the logging and the
                    // topic change below still run.
                    context?.let {
                        val notifSharedPreferences = it.getSharedPreferences(
                            "NOTIF_P",
                            Context.MODE_PRIVATE
                        )
                        val editor = notifSharedPreferences.edit()
                        editor.putBoolean(
                            "AreNotifEnabled",
                            enabled
                        )
                        // commit writes synchronously, so the flag is stored before the topic
                        // change. Its boolean result is not checked.
                        editor.commit()
                    }
                }
                if (enabled) {
                    ConfigureEventRegistration.logNotificationsSwitchStatus(status = "Enabled")
                    FirebaseNotification.subscribeToEnvironmentTopic()
                } else {
                    ConfigureEventRegistration.logNotificationsSwitchStatus(status = "Disabled")
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(
                        "prod-es-co".replace("stg", "sta")
                            .replace("release", "prd")
                            .replace("debug", "dev")
                    )
                }
            }

            else -> {
                // Loading and Error change nothing, so the views keep whatever an earlier state
                // showed.
                when (val state = value as SettingsUiState) {
                    is SettingsUiState.Loading,
                    is SettingsUiState.Error -> Unit

                    is SettingsUiState.TermsConditionsSuccessfully -> {
                        // A false flag leaves the legal views as they are, because this code only
                        // shows them and never hides them.
                        if (state.hasTermsConditions) {
                            val provider = fragment.settingsFragmentViewProvider
                            // The action is fetched once and captured by the listener, which calls
                            // it on each tap.
                            val termsConditionsAction = fragment.termsConditionsAction()
                            provider.binding.legalView.show()
                            provider.binding.legalConstraintLayout.show()
                            provider.binding.legalConstraintLayout.setOnClickListener { termsConditionsAction() }
                        }
                    }

                    is SettingsUiState.SocialNetworksSuccessfully -> {
                        // An empty list or a null adapter leaves this section untouched.
                        if (state.list.isNotEmpty()) {
                            fragment.socialNetworkAdapter?.let { adapterValue ->
                                val provider = fragment.settingsFragmentViewProvider
                                provider.binding.followUsTextView.show()
                                provider.binding.socialNetworksRecyclerView.show()
                                provider.binding.socialNetworksRecyclerView.adapter = adapterValue
                                val items = adapterValue.items
                                // Items are replaced rather than appended, so repeated successes
                                // don't duplicate rows. notifyDataSetChanged then redraws every
                                // row.
                                items.clear()
                                items.addAll(state.list)
                                adapterValue.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }
    }
}
