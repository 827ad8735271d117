/*
 * Forwards a success, from either a launched activity or a fragment result, to
 * CardNumberFragment.requestCvv; every other outcome is dropped.
 */
package com.brisavik.showCvv.ui.cardNumber

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener

class CardNumberResultListener(private val fragment: CardNumberFragment) :
    ActivityResultCallback<ActivityResult>, FragmentResultListener {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.requestCvv()
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Failed, canceled, missing or unrecognised status values all do nothing, and requestKey
        // is not checked.
        when (result.getString("OTP_IDENTIFICATION_FRAGMENT_TAG")) {
            "AUTHORIZATION_SUCCESS" -> fragment.requestCvv()
            "AUTHORIZATION_FAILED" -> {}
            "AUTHORIZATION_CANCELED" -> {}
        }
    }
}
