/*
 * Logs under the tag initCustomTabs when the custom tab is shown or hidden and ignores every other
 * navigation event.
 */
package com.jalsadex.utils.browser

import android.os.Bundle
import android.util.Log
import androidx.browser.customtabs.CustomTabsCallback

class CustomTabsNavigationCallback: CustomTabsCallback() {
    override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
        when (navigationEvent) {
            TAB_SHOWN -> Log.d("initCustomTabs"," ")
            TAB_HIDDEN -> Log.d("initCustomTabs"," ")
        }
    }

}
