/*
 * Registers a default-network callback when start is called and unregisters it when owner is
 * destroyed. A lost network, with no internet-capable network left, shows a non-cancelable
 * full-screen dialog, and any network that becomes available dismisses it. The dialog field is
 * shared by both callbacks and the retry button, and each showError replaces it.
 */
package com.jalsadex.views

import android.app.Dialog
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.design.system.components.button.PLXButton

/**
 * Watches the network for an activity while owner is alive: when the connection is lost, the
 * full-screen error layout covers the screen (as firestore.core.SwitchingTask kind 4 does, a kind
 * nothing builds) and its retry button runs retry.
 */
class ConnectionView(val activity: AppCompatActivity, private val owner: LifecycleOwner) {

    lateinit var dialog: Dialog

    private val connectivity = activity.getSystemService(ConnectivityManager::class.java)

    /**
     * True only when the active network reports internet capability; a null active network or null
     * capabilities gives false.
     */
    fun isConnected(): Boolean =
        connectivity.getNetworkCapabilities(connectivity.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    fun start(retry: (() -> Unit)?) {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onLost(network: Network) {
                // Network callbacks do not arrive on the main thread, so the dialog is built on
                // the UI thread. The recheck skips the error when another network has already
                // taken over.
                if (!isConnected()) activity.runOnUiThread { showError(retry ?: {}) }
            }

            override fun onAvailable(network: Network) {
                // Skips the dismiss when no error dialog has been shown yet.
                activity.runOnUiThread { if (::dialog.isInitialized) dialog.dismiss() }
            }
        }
        connectivity.registerDefaultNetworkCallback(callback)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = connectivity.unregisterNetworkCallback(callback)
        })
        if (!isConnected()) showError(retry ?: {})
    }

    private fun showError(retry: () -> Unit) {
        val dialogBuilder = activity.layoutInflater.inflate(R.layout.error_layout, null)
        dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(dialogBuilder)
        dialog.setCancelable(false)
        dialog.findViewById<PLXButton>(R.id.btn_again)?.setOnClickListener {
            retry()
            dialog.dismiss()
        }
        try {
            dialog.show()
        } catch (e: Exception) {
            println(e)
        }
    }
}
