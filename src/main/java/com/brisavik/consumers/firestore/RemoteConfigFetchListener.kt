package com.brisavik.consumers.firestore

import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.brisavik.consumers.extensions.getCacheValue
import com.brisavik.consumers.extensions.getWebhookLastUpdate
import com.brisavik.repository.firebase.CacheConfig
import com.brisavik.repository.firebase.SegmentedConfig
import com.brisavik.repository.preferences.SegmentedEntriesPreferences

/**
 * Completion listener of the splash's cache config fetch: stores the country's CACHE_ entries in
 * U_F_CACHE and its webhook segments in SegmentedEntriesPreferences. A failed fetch, or any
 * exception while parsing or saving, clears the whole U_F_CACHE file.
 */
class RemoteConfigFetchListener<TResult>(
    private val config: FirebaseRemoteConfig,
    private val context: Context
) : OnCompleteListener<TResult> {

    override fun onComplete(task: Task<TResult>) {
        if (task.isSuccessful) {
            try {
                val cacheJson = getCacheValue(config)
                val webhook = getWebhookLastUpdate(config)
                val gson = Gson()
                // Both parses finish before either save, so malformed JSON in either value stores
                // nothing and lands in the catch.
                val cacheConfig = gson.fromJson(cacheJson, CacheConfig::class.java)
                val segmentedConfig = gson.fromJson(webhook, SegmentedConfig::class.java)
                // A null parse result skips only its own save; the other config is still stored.
                if (cacheConfig != null) {
                    // commit() blocks until written, while the clearing paths below use apply().
                    context.getSharedPreferences("U_F_CACHE", Context.MODE_PRIVATE).edit()
                        .putString("CACHE_CONFIG", gson.toJson(cacheConfig.cache))
                        .commit()
                }
                if (segmentedConfig != null) {
                    SegmentedEntriesPreferences(context).saveSegmentedConfig(segmentedConfig)
                }
            } catch (e: Exception) {
                context.getSharedPreferences("U_F_CACHE", Context.MODE_PRIVATE).edit().clear().apply()
            }
        } else {
            context.getSharedPreferences("U_F_CACHE", Context.MODE_PRIVATE).edit().clear().apply()
        }
    }
}
