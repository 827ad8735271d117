/*
 * Keeps header, message-card and card-refresh state as LiveData. Each field is private, and each
 * has a public twin that points to the same mutable object. setTitle and updateTitle both forward
 * to setHeader, which writes all four header values together. The plain var fields hold flags and
 * resource ids that callers set and read directly.
 */
package com.drabenor.delivery.viewmodels.main

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SharedViewModel @Inject constructor() : ViewModel () {

    private val titleResId = MutableLiveData<Int>()
    val titleResIdView = titleResId

    private val titleText = MutableLiveData<String>()
    val titleTextView = titleText

    private val visibleFlag = MutableLiveData<Boolean>()
    val visibleFlagView = visibleFlag

    private val actionEnabled = MutableLiveData<Boolean>()
    val actionEnabledView = actionEnabled

    /** The message card: shown or not, its text (or error flag) and how many seconds it stays. */
    private val message = MutableLiveData<Triple<Boolean, Any?, Int>>()
    val messageView = message

    private val cardRefresh = MutableLiveData<Boolean>()
    val cardRefreshView = cardRefresh

    /**
     * These are plain properties, not LiveData, so changes reach no observers and readers must
     * check them when they need them.
     */
    var rateFragmentShown = false
    var reloadOrders = false
    var popupMessageResId: Int? = null
    var popupTitleResId: Int? = null
    var popupCustomTitleResId: Int? = null
    var popupCustomMessageResId: Int? = null

    /**
     * Passing only show gives Triple(show, null, 0).
     */
    fun showMessage(show: Boolean, message: Any? = null, duration: Int = 0) {
        this.message.setValue(Triple(show, message, duration))
    }

    fun refreshCard(show: Boolean) {
        cardRefresh.setValue(show)
    }

    fun setTitle(@StringRes titleResId: Int, titleText: String = "", visibleFlag: Boolean = false) =
        setHeader(titleResId, titleText, visibleFlag)

    /**
     * Behaves like setTitle and differs only in parameter names. Both leave enabled at false.
     */
    fun updateTitle(@StringRes titleResId: Int, title: String = "", showFavoritesBtnValue: Boolean = false) =
        setHeader(titleResId, title, showFavoritesBtnValue)

    @SuppressLint("NullSafeMutableLiveData")
    fun setHeader(@StringRes titleResId: Int, titleText:String = "", visibleFlag: Boolean = false, enabled:Boolean=false) {
        this.titleResId.setValue(titleResId)
        this.visibleFlag.setValue(visibleFlag)
        this.titleText.setValue(titleText)
        this.actionEnabled.setValue(enabled)
    }

    companion object
}
