/*
 * Keeps the user's profile in the "U_P" preferences file. Text fields such as name, surname,
 * email, ids, phone and birth date are stored encrypted through EncryptionHelper, while flags such
 * as acceptance, confirmation and fingerprint are plain booleans. Every accessor reopens the file
 * through initPrefs before it touches sharedPref. The properties forward to the matching getters
 * and setters. The location is read as encrypted JSON, and the qualified orders as unencrypted
 * JSON.
 */
package com.brisavik.repository.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

import com.google.gson.Gson
import com.jalsadex.utils.cypher.EncryptionHelper
import com.jalsadex.utils.uiState.ChileCardStatus
import com.brisavik.repository.delivery.responses.address.LocationDelivery
import com.brisavik.repository.delivery.responses.order.QualifiedOrders
import com.brisavik.repository.preferences.BrisavikConnectPreferences.Companion.getTokenBody

class BrisavikUserPreferences(private val context: Context) {

    /**
     * Same file name as BrisavikConnectPreferences, so clearAll here also removes the token, client
     * id and token body stored there.
     */
    private val SHARE_PREFERENCES_NAME = "U_P"

    /**
     * This is public and lateinit, and only initPrefs assigns it. Reading it directly before any
     * method has run throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPref : SharedPreferences

    fun clearAll(){
        initPrefs()
        sharedPref.edit().clear().apply()
    }

    /**
     * Returns false when "SU-iA" was never written.
     */
    fun isAccepted(): Boolean {
        initPrefs()
        return sharedPref.getBoolean("SU-iA",false)
    }

    /** The given name, read back by getUserName. */
    fun saveGivenName(name: String) {
        initPrefs()
        // setUserName writes the same "SU-uN" key, so whichever of the two runs last wins.
        sharedPref.edit().putString("SU-uN", EncryptionHelper.encrypt(name)).commit()
    }

    /** A user who has not accepted yet still has to log in. */
    fun shouldDoLogin() = !isAccepted()

    fun getPhoneNumber(): String {
        initPrefs()
        // The raw value is read twice: once to test for empty and once to decrypt. A missing key
        // and a stored empty string both give "" without calling decrypt. The getters for birth
        // date, first name, surname, user id, name, email and identifier all use this pattern.
        return if(sharedPref.getString("SU-pN","").equals("")) {
            ""
        } else
        EncryptionHelper.decrypt(sharedPref.getString("SU-pN","").toString())
    }

    fun getSelectedCard(): String? {
        initPrefs()
        // Returns the ChileCardStatus name written by setSelectedCard, unencrypted, or "" when
        // none is stored.
        return sharedPref.getString("CL_CARD_SELECTED", "")
    }

    fun getBirthDate(): String {
        initPrefs()
        return if(sharedPref.getString("SU-BIRT","").equals("")) {
            ""
        } else
            EncryptionHelper.decrypt(sharedPref.getString("SU-BIRT","").toString())
    }

    fun getLocation(): LocationDelivery? {
        initPrefs()
        val gson = Gson()
        // Here the value is decrypted before the empty check, so null comes back only when the
        // decrypted text equals "". Any other text is parsed by Gson.
        val json = sharedPref.getString("Ad_Lo","")?.let { EncryptionHelper.decrypt(it) }
        if(json.equals("",true)) return null

        return gson.fromJson(json, LocationDelivery::class.java)
    }

    fun getQualifiedOrders(): QualifiedOrders? {
        initPrefs()
        val gson = Gson()

        // Read without decryption. An absent or empty value gives null.
        val json = (sharedPref.getString("Li_OR","")?:"")
        if(json.equals("",true)) return null
        return gson.fromJson(json, QualifiedOrders::class.java)
    }

    fun getUserFirstName(): String {
        initPrefs()
        return if(sharedPref.getString("SU-uFN","").equals("")) {
            ""
        } else
            EncryptionHelper.decrypt(sharedPref.getString("SU-uFN","").toString());
    }

    /** The screens read these four as properties. */
    val surname: String
        @JvmName("surnameProperty") get() = getSurname()
    val userId: String
        @JvmName("userIdProperty") get() = getUserId()
    var userName: String
        @JvmName("userNameProperty") get() = getUserName()
        @JvmName("userNameSetProperty") set(value) = setUserName(value)
    val userEmail: String
        @JvmName("userEmailProperty") get() = getUserEmail()
    val userFirstName: String
        @JvmName("userFirstNameProperty") get() = getUserFirstName()
    val phoneNumber: String
        @JvmName("phoneNumberProperty") get() = getPhoneNumber()
    val birthDate: String
        @JvmName("birthDateProperty") get() = getBirthDate()
    /** The session's connect access token, kept in the same "U_P" file by BrisavikConnectPreferences. */
    val accessToken: String
        get() = BrisavikConnectPreferences(context).getTokenBody()?.accessToken.orEmpty()
    var isAccepted: Boolean
        @JvmName("isAcceptedProperty") get() = isAccepted()
        @JvmName("setAcceptedProperty") set(value) = setAccepted(value)
    /**
     * The getter reads "SU-hFP" directly, and the setter goes through setFingerprintEnabled, which
     * commits.
     */
    var isFingerprintEnabled: Boolean
        get() = run { initPrefs(); sharedPref.getBoolean("SU-hFP", false) }
        @JvmName("setFingerprintEnabledProperty") set(value) = setFingerprintEnabled(value)

    fun ensureInitialized() = initPrefs()

    /**
     * Reopens the file, then runs action on an editor through the androidx edit extension. With
     * commit false the changes are applied asynchronously; with true they are committed before the
     * method returns.
     */
    fun edit(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
        initPrefs()
        sharedPref.edit(commit, action)
    }

    fun getSurname(): String {
        initPrefs()
        return if(sharedPref.getString("SU-s","").equals("")) {
            ""
        } else
            EncryptionHelper.decrypt(sharedPref.getString("SU-s","").toString());
    }

    fun getUserId(): String {
        initPrefs()
        return if(sharedPref.getString("SU-iI","").equals("")) {
            ""
        } else
            EncryptionHelper.decrypt(sharedPref.getString("SU-iI","").toString());
    }

    /**
     * Android hands back the same cached SharedPreferences for a given name within a process, so
     * reassigning this on every call does not create new instances.
     */
    fun initPrefs() {
        sharedPref = context.getSharedPreferences(SHARE_PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    /**
     * The explicit JVM name avoids a clash with the getter of the public sharedPref property,
     * which would also compile to getSharedPref.
     */
    @JvmName("readSharedPref")
    fun getSharedPref(): SharedPreferences {
        initPrefs()
        return sharedPref
    }
    val sharedPreferences: SharedPreferences get() = getSharedPref()
    fun initPreferences() = initPrefs()
    fun getPreferences(): SharedPreferences { initPrefs(); return sharedPref }

    fun setConfirmed(isConfirmed: Boolean) {
        initPrefs()
        sharedPref.edit().putBoolean("SU-iC", isConfirmed).commit()
    }

    fun getUserName(): String {
        initPrefs()
        return if(sharedPref.getString("SU-uN","").equals("")) {
            ""
        } else
            EncryptionHelper.decrypt(sharedPref.getString("SU-uN","").toString());
    }

    fun getUserEmail(): String {
        initPrefs()
        return if(sharedPref.getString("SU-uE","").equals("")) {
            ""
        } else
            EncryptionHelper.decrypt(sharedPref.getString("SU-uE","").toString());
    }

    fun getUserIdentifier(): String {
        initPrefs()
        return if(sharedPref.getString("SU-uI","").equals("")) {
            ""
        } else
            EncryptionHelper.decrypt(sharedPref.getString("SU-uI","").toString());
    }

    fun setFingerprintEnabled(isEnabled: Boolean?){
        initPrefs()
        sharedPref.edit().apply {
            // A null argument writes nothing, but commit still runs, so the earlier value, or the
            // false default, stays in place.
            isEnabled?.let{
                putBoolean("SU-hFP", it)
            }
            commit()
        }
    }

    fun setSelectedCard(chileCardStatus : ChileCardStatus){
        initPrefs()
        sharedPref.edit().apply {
            // Stores the enum's name unencrypted, and getSelectedCard returns exactly this string.
            putString("CL_CARD_SELECTED", chileCardStatus.name)
            commit()
        }
    }

    fun setLocation(location: LocationDelivery){
        initPrefs()
        sharedPref.edit().apply {
            val gson = Gson()
            val json = gson.toJson(location)
            putString("Ad_Lo", EncryptionHelper.encrypt(json))
            // Stored encrypted and saved with apply, so unlike most setters here the write
            // finishes in the background.
            apply()
        }
    }

    fun setAccepted(isAccepted: Boolean?){
        initPrefs()
        sharedPref.edit().apply {
            isAccepted?.let {
                putBoolean("SU-iA", it)
            }
            commit()
        }
    }

    fun setUserName(userName: String){
        initPrefs()
        sharedPref.edit().apply {
            putString("SU-uN", EncryptionHelper.encrypt(userName))
            commit()
        }
    }

    fun setNeedToReload(isNeedToReload:Boolean) {
        initPrefs()
        getSharedPref().edit().apply{
            putBoolean("need_to_reload_products", isNeedToReload)
            commit()
        }
    }

}
