/*
 * Records per card whether it is hidden and whether it has been redirected, as booleans in the
 * "C_H_P" preferences file. Both setters reopen the file, then commit synchronously.
 */
package com.brisavik.repository.preferences

import android.content.Context
import android.content.SharedPreferences

import com.jalsadex.utils.cypher.EncryptionHelper

class UserCardsHidePreferences(private val context: Context) {
    private val SHARE_PREFERENCES_NAME = "C_H_P"
    lateinit var sharedPref : SharedPreferences

    fun initPreferences() = initPrefs()
    fun getPreferences() = getSharedPref()
    fun initPrefs() {
        sharedPref = context.getSharedPreferences(SHARE_PREFERENCES_NAME, Context.MODE_PRIVATE)
    }
    @JvmName("readSharedPref")
    fun getSharedPref(): SharedPreferences {
        return sharedPref
    }

    fun setCardHidden(idCard: String, hidden : Boolean){
        initPrefs()
        getSharedPref().edit().apply{
            // The encrypted card id is the key, so any read must build the same encrypted key.
            putBoolean(EncryptionHelper.encrypt(idCard), hidden)
            commit()
        }
    }

    fun setCardRedirected(idCard: String, redirected : Boolean){
        initPrefs()
        getSharedPref().edit().apply{
            // The "REDIRECT_" prefix is added before encryption, so this flag gets a different key
            // from the hidden flag of the same card.
            putBoolean(EncryptionHelper.encrypt("REDIRECT_$idCard"), redirected)
            commit()
        }
    }
}
