package com.drabenor.delivery.fragments.main

import android.content.Intent

/**
 * The activity that hosts the delivery screens: its current mode, its loading overlay and the
 * messages the screens hand up to it.
 */
interface Core {
    var pMode: JalsadexMode
    fun getDefaultJalsadexMode(): JalsadexMode
    fun startLoading()
    fun stopLoading()
    fun notifyActivity(intent: Intent)
}
