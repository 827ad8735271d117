package com.jalsadex.views

import android.app.Dialog
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.firestore.core.g

/**
 * Watches the network for an activity while owner is alive: when the connection is lost, the
 * full-screen error layout covers the screen (firestore.core.g kind 4) and its retry button runs
 * retry.
 */
class ConnectionView(val activity: AppCompatActivity, private val owner: LifecycleOwner) {

    lateinit var dialog: Dialog

    private val connectivity = activity.getSystemService(ConnectivityManager::class.java)

    fun isConnected(): Boolean =
        connectivity.getNetworkCapabilities(connectivity.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    fun start(retry: (() -> Unit)?) {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onLost(network: Network) {
                if (!isConnected()) activity.runOnUiThread(g(4, this@ConnectionView, retry ?: {}))
            }

            override fun onAvailable(network: Network) {
                activity.runOnUiThread { if (::dialog.isInitialized) dialog.dismiss() }
            }
        }
        connectivity.registerDefaultNetworkCallback(callback)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = connectivity.unregisterNetworkCallback(callback)
        })
        if (!isConnected()) g(4, this, retry ?: {}).run()
    }
}
