/*
 * Resolves a Firebase Dynamic Link from the launching intent and passes a successful result to
 * DynamicLinkCallback, along with the caller's flags and callback.
 */
package com.jalsadex.utils.deeplinks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import deeplink.DynamicLinkCallback

class DynamicLinkValidatorImp: DynamicLinkValidator {

    override fun resolveDynamicLink(intent: Intent?, activity: Activity, showErrors: Boolean, onLinkReceived: (Uri) -> Unit) {
        // The intent must be non-null here, and both listeners are tied to the activity.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent!!)
            .addOnSuccessListener(activity, DynamicLinkCallback(this, showErrors, activity, onLinkReceived))
            .addOnFailureListener(activity) { e ->

            }
    }

}
