/*
 * Turns a finished remote config fetch into SSL pins for a callback. On success it parses the
 * "ssl" string into RemotePins with Gson. It then reports either the pins or an Error, so the
 * callback is called exactly once per completion, on every path.
 */
package com.brisavik.consumers.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.brisavik.repository.sslPinning.RemotePins

class SslPinFetchListener<TResult>(
    config: FirebaseRemoteConfig,
    private val callback: RemoteConfig.RemoteConfigEventCallback<RemotePins>
) : OnCompleteListener<TResult> {

    private val key: String
        get() {
            return "ssl"
        }

    override fun onComplete(task: Task<TResult>) {
        if (task.isSuccessful) {
            val remoteConfig: FirebaseRemoteConfig = RemoteConfig.remoteConfig
            val content = remoteConfig.getString(key)
            val gson = Gson()
            val result = try {
                // Malformed JSON throws JsonParseException, which is reported as an error, and the
                // early return keeps the code below from running.
                gson.fromJson(content, RemotePins::class.java)
            } catch (e: JsonParseException) {
                callback.onResult(null, Error(e))
                return
            }
            // Gson returns null for empty input. In that case the Error wraps task.exception,
            // which is null for a successful task.
            if (result !== null) {
                callback.onResult(result, null)
            } else {
                callback.onResult(null, Error(task.exception))
            }
        } else {
            callback.onResult(null, Error(task.exception))
        }
    }
}
