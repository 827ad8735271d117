/*
 * Keeps one shared Custom Tabs client and intent builder, which CustomTabsConnection fills in, and
 * opens a URI in a custom tab through a result launcher.
 */
package com.jalsadex.utils.browser

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent

class CustomTabBrowserProvider {
    companion object {
        var customTabsClient: CustomTabsClient? = null
        val intentBuilder = CustomTabsIntent.Builder()

        fun openInCustomTab(activityResultLauncher: ActivityResultLauncher<Intent>, uri: Uri){
            // Built intents carry a session only after the service has connected.
            val customTabsIntent = intentBuilder.build()

            customTabsIntent.intent.data = uri
            activityResultLauncher.launch(customTabsIntent.intent)
        }
    }
}
