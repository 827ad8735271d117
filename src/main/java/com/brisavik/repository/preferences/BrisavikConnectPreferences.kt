/*
 * Stores the connect token body as Gson JSON, encrypted with EncryptionHelper, in the private
 * "U_P" preferences file. It reads that body back and also reads the token, client id and client
 * version, which this class does not write. Every public method first calls initPrefs, which
 * reassigns the lateinit sharedPref, so no separate setup call is needed. Missing or blank stored
 * values come back as "" for the strings and as null for the token body.
 */
package com.brisavik.repository.preferences

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.jalsadex.utils.cypher.EncryptionHelper
import com.brisavik.repository.preferences.model.BrisavikConnectTokenBody

/**
 * Uses the same "U_P" file as BrisavikUserPreferences, so clearAll in either class also removes the
 * other's keys.
 */
class BrisavikConnectPreferences(private val context: Context) {



    /**
     * Reading this before any method of the class has run throws
     * UninitializedPropertyAccessException, because only initPrefs assigns it.
     */
    private lateinit var sharedPref : SharedPreferences

    companion object {
        private const val SHARE_PREFERENCES_NAME = "U_P"
        private const val BRISAVIK_CONNECT_TOKEN = "sx-to"
        private const val BRISAVIK_CLIENT_ID = "SC-cI"
        private const val BRISAVIK_TOKEN_BODY = "SC-BaT"
        private const val BRISAVIK_CLIENT_VERSION = "SC-cV"



        /**
         * Declared as an extension inside the companion so it can reach the private sharedPref and
         * initPrefs. Callers call it on an instance after importing it from
         * BrisavikConnectPreferences.Companion, as BrisavikUserPreferences does for getTokenBody.
         */
        fun BrisavikConnectPreferences.saveTokenBody(savedBody: BrisavikConnectTokenBody){
            initPrefs()
            val gson = Gson()
            val json = gson.toJson(savedBody)

            // The outer apply is the Kotlin scope function and the inner one is the editor's
            // asynchronous apply, so the method can return before the body reaches disk.
            sharedPref.edit().apply() {
                putString(BRISAVIK_TOKEN_BODY, EncryptionHelper.encrypt(json))
                apply()
            }
        }

        fun BrisavikConnectPreferences.getTokenBody() : BrisavikConnectTokenBody?{
            initPrefs()
            val gson = Gson()

            // A missing key and a stored blank string both end at null without calling decrypt or
            // Gson. Otherwise the decrypted text is parsed into BrisavikConnectTokenBody.
            return sharedPref.getString(BRISAVIK_TOKEN_BODY, "")
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    EncryptionHelper.decrypt(it)
                }
                ?.let {
                    gson.fromJson(it, BrisavikConnectTokenBody::class.java)
                }
        }
    }

    fun clearAll(){
        initPrefs()
        sharedPref.edit().clear().apply()
    }

    private fun initPrefs() {
        sharedPref = context.getSharedPreferences(SHARE_PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    /**
     * getToken and getClientVersion follow the same path: an absent or blank value gives "", and
     * anything else is decrypted.
     */
    fun getClientId(): String {
        initPrefs()
        return sharedPref.getString(BRISAVIK_CLIENT_ID,"")?.takeIf { it.isNotBlank() }?.let {
            EncryptionHelper.decrypt(it)
        } ?: ""
    }

    fun getSharedPref(): SharedPreferences {
        initPrefs()
        return sharedPref
    }

    /**
     * All three are aliases: ensureInitialized and initPreferences only run initPrefs, and
     * getPreferences returns the same reopened instance as getSharedPref.
     */
    fun ensureInitialized() = initPrefs()
    fun initPreferences() = initPrefs()
    fun getPreferences() = getSharedPref()

    fun getToken(): String {
        initPrefs()
        return sharedPref.getString(BRISAVIK_CONNECT_TOKEN,"")?.takeIf { it.isNotBlank() }?.let {
            EncryptionHelper.decrypt(it)
        } ?: ""
    }

    fun getClientVersion(): String {
        initPrefs()
        return sharedPref.getString(BRISAVIK_CLIENT_VERSION,"")?.takeIf { it.isNotBlank() }?.let {
            EncryptionHelper.decrypt(it)
        } ?: ""
    }
}
