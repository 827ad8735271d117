/*
 * Fetches the active wallet id from the Tap and Pay client and hands it on to a callback.
 */
package br.com.bravodex.issuergp.usecases

import android.content.Context

import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tasks.Task

class GetGoogleWalletIdUseCase(private val context: Context) {

    operator fun invoke(onTaskCompleted: (Task<String>) -> Unit) {
        TapAndPay.getClient(context)
            .activeWalletId
            .addOnCompleteListener { task ->
                onTaskCompleted(task)
            }
    }
}
