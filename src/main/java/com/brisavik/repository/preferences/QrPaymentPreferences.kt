/*
 * Holds a per-install instance identifier and QR values in the "QR_PY_P" preferences file.
 * getInstanceId creates the identifier on first use and returns the saved one on later calls.
 * getQrValue returns the value stored under "qr_" plus the guid, or null.
 */
package com.brisavik.repository.preferences

import android.content.Context
import android.content.SharedPreferences

import com.jalsadex.utils.cypher.EncryptionHelper

import kotlin.random.Random

class QrPaymentPreferences(private val context: Context) {
    private val SHARE_PREFERENCES_NAME = "QR_PY_P"
    lateinit var sharedPreferences : SharedPreferences

    fun getInstanceId():String {
        sharedPreferences = context.getSharedPreferences(SHARE_PREFERENCES_NAME, Context.MODE_PRIVATE)
        // The key itself passes through EncryptionHelper.encrypt, while the id is stored in clear.
        // Finding the saved id relies on encrypt giving the same output for the same input on
        // every call.
        val iID = sharedPreferences.getString(EncryptionHelper.encrypt("instanceId"),null)
        if(iID.isNullOrEmpty()){
            // Builds 30 characters, each drawn independently from a 63-character alphabet of
            // letters, digits and '-'. The result is committed so that the next call returns it.
            val newID = (1..30).map {
                "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-".random(Random)
            }.joinToString(separator = "")

            val editor = sharedPreferences.edit()
            editor.putString(EncryptionHelper.encrypt("instanceId"), newID)
            editor.commit()
            return newID
        }
        return iID
    }

    fun getQrValue(guid:String):String?{
        sharedPreferences = context.getSharedPreferences(SHARE_PREFERENCES_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getString("qr_$guid",null)
    }
}
