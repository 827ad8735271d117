/*
 * Implements the TelnoTec SDK's abstract delegate, overriding its deep-link hook, which puts
 * event.url into a HomeActivity intent under the deeplink extra.
 */
package com.brisavik.consumers.notifications

import android.content.Intent
import com.brisavik.home.HomeActivity
import com.telnotec.sdk.DeepLinkEvent
import com.telnotec.sdk.TelnoTecAbstractDelegate

class InitPushNotificationsDelegate : TelnoTecAbstractDelegate() {

    override fun urlForDeepLink(event: DeepLinkEvent): String {
        Intent(null, HomeActivity::class.java).putExtra("deeplink", event.url)

        throw NullPointerException()
    }
}
