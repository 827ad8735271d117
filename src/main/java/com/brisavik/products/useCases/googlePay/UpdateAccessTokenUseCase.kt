/*
 * Turns the callback-based getValidAccessToken of JalsadexConnectHelper into a suspend call that
 * returns a Result.
 */
package com.brisavik.products.useCases.googlePay

import javax.inject.Inject
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.jalsadex.utils.formats.Result
import kotlin.coroutines.suspendCoroutine

class UpdateAccessTokenUseCase @Inject constructor(private val jalsadexConnectHelper: JalsadexConnectHelper) {

    /** A valid access token (Success), or the connect error (Error). */
    suspend operator fun invoke(): Result<String, String> = suspendCoroutine {
        // The caller stays suspended until the helper calls one of the callback's methods.
        jalsadexConnectHelper.getValidAccessToken(UpdateAccessTokenConnectCallback(it))
    }
}
