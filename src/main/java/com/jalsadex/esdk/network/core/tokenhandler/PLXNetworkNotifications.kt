/*
 * Keeps a list of observers and forwards each access-token or authorization request to every one
 * of them, passing along the caller's completion unchanged. Subscribing and unsubscribing lock the
 * list. A broadcast copies the list under the lock and calls observers outside it.
 */
package com.jalsadex.esdk.network.core.tokenhandler

import android.content.Context

object PLXNetworkNotifications {
    private val observers: ArrayList<PLXNetworkNotificationsObserver> = ArrayList()

    private fun notifyObservers(closure: (PLXNetworkNotificationsObserver) -> Unit) {
        // The copy lets an observer subscribe or unsubscribe from inside its callback. An observer
        // added during a broadcast is not called until the next one.
        val snapshot = synchronized(observers) { observers.toList() }
        snapshot.forEach {
            closure(it)
        }
    }

    /**
     * Asks every subscribed observer to obtain the
     * PLXConnect Access Token
     */
    internal fun needsPlxConnectAccessToken(
        context: Context?,
        resources: String,
        scopes: List<String>,
        completion: (result: Result<String>) -> Unit
    ) {
        // With several observers the same completion can be invoked more than once. With none it
        // is never invoked.
        notifyObservers {
            it.needsPlxConnectAccessToken(context, resources, scopes, completion)
        }
    }

    /**
     * Asks every subscribed observer for the
     * PLXConnect authorization
     */
    internal fun needsPlxConnectAuth(
        context: Context?,
        resources: String,
        scopes: List<String>,
        completion: (Result<String>) -> Unit
    ) {
        notifyObservers {
            it.needsPlxConnectAuth(context, resources, scopes, completion)
        }
    }

    fun subscribe(observer: PLXNetworkNotificationsObserver) {
        synchronized(observers) {
            // Compares by identity, not equals, so only the same instance counts as already
            // subscribed.
            if (!observers.any { o -> o === observer }) {
                observers.add(observer)
            }
        }
    }

    fun unsubscribe(observer: PLXNetworkNotificationsObserver) {
        synchronized(observers) {
            observers.removeIf { o -> o === observer }
        }
    }

    interface PLXNetworkNotificationsObserver {

        fun needsPlxConnectAccessToken(
            context: Context?,
            resource: String,
            scopes: List<String>,
            completion: (Result<String>) -> Unit
        )

        fun needsPlxConnectAuth(
            context: Context?,
            resource: String,
            scopes: List<String>,
            completion: (Result<String>) -> Unit
        )
    }
}
