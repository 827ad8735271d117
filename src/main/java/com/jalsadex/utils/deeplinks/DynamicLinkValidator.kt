/*
 * Declares how to resolve a dynamic link from an intent and report its Uri through onLinkReceived.
 */
package com.jalsadex.utils.deeplinks

import android.app.Activity
import android.content.Intent
import android.net.Uri

interface DynamicLinkValidator {
    fun resolveDynamicLink(intent: Intent?, activity: Activity, showErrors: Boolean, onLinkReceived: (Uri) -> Unit)
}
