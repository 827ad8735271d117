package com.brisavik.consumers.extensions

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.brisavik.repository.isChl
import com.brisavik.repository.isCol
import com.brisavik.repository.isMex
import com.brisavik.repository.isPan
import com.brisavik.repository.isPer
import com.brisavik.repository.isUru

/**
 * Picks the cache key for the first country check that holds, in order PAN, CHL, COL, PER, MEX,
 * URU; null when none holds.
 */
fun getCacheValue(remoteConfig: FirebaseRemoteConfig): String? {
    return if (isPan()) {
        remoteConfig.getString("CACHE_PAN")
    } else if (isChl()) {
        remoteConfig.getString("CACHE_CHL")
    } else if (isCol()) {
        remoteConfig.getString("CACHE_COL")
    } else if (isPer()) {
        remoteConfig.getString("CACHE_PER")
    } else if (isMex()) {
        remoteConfig.getString("CACHE_MEX")
    } else if (isUru()) {
        remoteConfig.getString("CACHE_URU")
    } else {
        return null
    }
}

/**
 * Same country order as getCacheValue; returns null when no country check holds.
 */
fun getWebhookLastUpdate(remoteConfig: FirebaseRemoteConfig): String? {
    return if (isPan()) {
        remoteConfig.getString("CS_WEBHOOK_LAST_UPDATE_PAN")
    } else if (isChl()) {
        remoteConfig.getString("CS_WEBHOOK_LAST_UPDATE_CHL")
    } else if (isCol()) {
        remoteConfig.getString("CS_WEBHOOK_LAST_UPDATE_COL")
    } else if (isPer()) {
        remoteConfig.getString("CS_WEBHOOK_LAST_UPDATE_PER")
    } else if (isMex()) {
        remoteConfig.getString("CS_WEBHOOK_LAST_UPDATE_MEX")
    } else if (isUru()) {
        remoteConfig.getString("CS_WEBHOOK_LAST_UPDATE_URU")
    } else {
        return null
    }
}
