package com.jalsadex.utils.deeplinks

import android.app.Activity
import android.content.Intent
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import deeplink.DynamicLinkCallback

class DynamicLinkValidatorImp: DynamicLinkValidator {

    fun resolveDynamicLink(intent: Intent?, activity: Activity, showErrors: Boolean, onLinkReceived: ((Any) -> Unit)?) {
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(activity, DynamicLinkCallback(this, showErrors, activity, onLinkReceived))
            .addOnFailureListener(activity) { e ->

            }
    }

}
