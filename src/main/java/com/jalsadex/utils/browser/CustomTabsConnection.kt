/*
 * Handles the Custom Tabs service connection: it stores the client in CustomTabBrowserProvider,
 * warms up the browser, and attaches a new session with CustomTabsNavigationCallback to the shared
 * intent builder. Disconnecting clears the stored client.
 */
package com.jalsadex.utils.browser

import android.content.ComponentName
import android.os.RemoteException
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection

class CustomTabsConnection : CustomTabsServiceConnection() {

    override fun onCustomTabsServiceConnected(componentName: ComponentName, client: CustomTabsClient) {
        CustomTabBrowserProvider.customTabsClient = client
        try {
            // A failed warmup is ignored, so the session is still created.
            client.warmup(0L)
        } catch (ignored: RemoteException) {
        }
        val session = CustomTabBrowserProvider.customTabsClient!!.newSession(
            CustomTabsNavigationCallback()
        )
        session?.let { customTabsSession ->
            CustomTabBrowserProvider.intentBuilder.apply {
                setSession(customTabsSession)
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        CustomTabBrowserProvider.customTabsClient = null
    }
}
