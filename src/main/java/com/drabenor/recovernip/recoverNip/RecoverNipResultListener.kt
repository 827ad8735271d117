/*
 * Routes two kinds of result back to the fragment, both ending in fragment.getNip(): a fragment
 * result whose bundle status is AUTHORIZATION_SUCCESS, and an activity result with RESULT_OK.
 */
package com.drabenor.recovernip.recoverNip

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener

class RecoverNipResultListener(
    private val fragment: RecoverNipFragment
) : FragmentResultListener, ActivityResultCallback<ActivityResult>{

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // A missing key becomes an empty string via orEmpty and lands in the else branch; the
        // request key itself is never checked.
        when(result.getString("OTP_IDENTIFICATION_FRAGMENT_TAG").orEmpty()) {
            "AUTHORIZATION_SUCCESS" -> {
                fragment.getNip()
            }
            "AUTHORIZATION_FAILED" -> {

            }
            "AUTHORIZATION_CANCELED" -> {

            }
            else -> {}
        }

    }

    override fun onActivityResult(result: ActivityResult) {
        val resultCode = result.resultCode
        if (resultCode == Activity.RESULT_OK) {
            fragment.getNip()
        }
    }

}
