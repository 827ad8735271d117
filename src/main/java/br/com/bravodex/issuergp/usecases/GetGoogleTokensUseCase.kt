/*
 * Lists Tap and Pay tokens and passes the completed task to the caller's callback.
 */
package br.com.bravodex.issuergp.usecases

import android.content.Context

import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.google.android.gms.tasks.Task

class GetGoogleTokensUseCase(private val context: Context) {

    operator fun invoke(onTaskCompleted: (Task<List<TokenInfo>>) -> Unit) {
        // Runs on success or failure alike, so callers must check the task result.
        TapAndPay.getClient(context).listTokens().addOnCompleteListener { task ->
            onTaskCompleted(task)
        }
    }
}
