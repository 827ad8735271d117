/*
 * Subscribes this device to a fixed Firebase Cloud Messaging topic through a static companion call
 * that needs no instance. The replace chain rewrites stg, release and debug substrings first.
 */
package com.brisavik.repository.firebase

import com.google.firebase.messaging.FirebaseMessaging

class FirebaseNotification {
    companion object {
        fun subscribeToEnvironmentTopic() {
            FirebaseMessaging.getInstance()
                .subscribeToTopic(
                    "prod-es-co"
                        .replace("stg", "sta")
                        .replace("release", "prd")
                        .replace("debug", "dev")
                )
        }
    }
}
