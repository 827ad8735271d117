/*
 * Handles a click on the recover-NIP screen. Action type 0 finishes the host activity. Any other
 * value starts biometric validation with requiresPin set, which fetches the NIP on success, or
 * navigates with goToOptFragmentFromQuestion when hasBiometricsOrDeviceConfiguration returns
 * false.
 */
package com.drabenor.recovernip.recoverNip

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.brisavik.recoverNip.R

class RecoverNipClickListener(
    private val fragment: RecoverNipFragment,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when(actionType) {
            0 -> {
                fragment.requireActivity().finish()
            }
            else -> {
                // also returns its non-null context, so the trailing run block executes only when
                // takeIf yields null.
                fragment.requireContext()
                    .takeIf { context ->
                        fragment.hasBiometricsOrDeviceConfiguration(context)
                    }?.also { context ->
                        val activity = fragment.activity as AppCompatActivity
                        fragment.startBiometricValidation(
                            fragment = fragment,
                            activity = activity,
                            requiresPin = true,
                            onSucceededOperation = { fragment.getNip() },
                            onErrorOperation = {},
                            launcherAuthenticate = fragment.activityLauncher
                        )
                    } ?: run {
                    fragment.findNavController()
                        .navigate(R.id.goToOptFragmentFromQuestion)
                }
            }
        }
    }
}
