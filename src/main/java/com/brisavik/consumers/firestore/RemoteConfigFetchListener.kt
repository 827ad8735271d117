package com.brisavik.consumers.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

class RemoteConfigFetchListener<TResult> : OnCompleteListener<TResult> {

    override fun onComplete(task: Task<TResult>) {
        if (task.isSuccessful) {
            val remoteConfig: FirebaseRemoteConfig = RemoteConfig.remoteConfig
            remoteConfig.getString(null!!)
            val gson = Gson()
            throw NullPointerException()
        } else {
            Error(task.exception)
            throw NullPointerException()
        }
    }
}
