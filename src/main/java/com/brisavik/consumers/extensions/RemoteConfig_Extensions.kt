/*
 * Pick the remote config key for the cache JSON and for the webhook last-update value from the
 * country checks. The checks run in a fixed order (Panama, Chile, Colombia, Peru, Mexico,
 * Uruguay), and the first one that is true chooses the key suffix.
 */
package com.brisavik.consumers.extensions

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.brisavik.repository.isChile
import com.brisavik.repository.isColombia
import com.brisavik.repository.isMexico
import com.brisavik.repository.isPanama
import com.brisavik.repository.isPeru
import com.brisavik.repository.isUruguay

fun getCacheValue(remoteConfig: FirebaseRemoteConfig): String? {
    return if (isPanama()) {
        remoteConfig.getString("CACHE_PAN")
    } else if (isChile()) {
        remoteConfig.getString("CACHE_CHL")
    } else if (isColombia()) {
        remoteConfig.getString("CACHE_COL")
    } else if (isPeru()) {
        remoteConfig.getString("CACHE_PER")
    } else if (isMexico()) {
        remoteConfig.getString("CACHE_MEX")
    } else if (isUruguay()) {
        remoteConfig.getString("CACHE_URU")
    } else {
        // With no country matched the result is null, not a remote config string, so callers must
        // handle null.
        return null
    }
}

fun getWebhookLastUpdate(remoteConfig: FirebaseRemoteConfig): String? {
    return if (isPanama()) {
        remoteConfig.getString("CS_WEBHOOK_LAST_UPDATE_PAN")
    } else if (isChile()) {
        remoteConfig.getString("CS_WEBHOOK_LAST_UPDATE_CHL")
    } else if (isColombia()) {
        remoteConfig.getString("CS_WEBHOOK_LAST_UPDATE_COL")
    } else if (isPeru()) {
        remoteConfig.getString("CS_WEBHOOK_LAST_UPDATE_PER")
    } else if (isMexico()) {
        remoteConfig.getString("CS_WEBHOOK_LAST_UPDATE_MEX")
    } else if (isUruguay()) {
        remoteConfig.getString("CS_WEBHOOK_LAST_UPDATE_URU")
    } else {
        // Same fallback as getCacheValue: no matching country gives null.
        return null
    }
}
