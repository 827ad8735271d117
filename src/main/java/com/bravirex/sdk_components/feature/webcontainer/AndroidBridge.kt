/*
 * Receives string messages from the page's JavaScript and turns each one into a state on the
 * owning WebVerificationVm. Handshake, Error and Skip also send an analytics event tagged with the
 * session id. Close is mapped to the Success state.
 */
package com.bravirex.sdk_components.feature.webcontainer

import android.webkit.JavascriptInterface
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Failed
import com.bravirex.sdk_components.analytics.events.uploadState.Skipped
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.analytics.events.webVerification.WebVerificationEvent

internal class AndroidBridge(
    private val callback: WebVerificationVm.WebCallback,
    private val sessionId: String,
) {

    @JavascriptInterface
    fun postMessage(messageType: String, payload: String?) {
        // Matching is exact and case-sensitive, so "HANDSHAKE" or any unlisted type falls through
        // and changes nothing.
        when (messageType) {
            "Handshake" -> {
                callback.vm.let {
                    it.state.value = WebVerificationVm.State.HandShake
                    // Setting this flag keeps the view model's 30-second timer from moving the
                    // state to ErrorTimeOut later.
                    it.handshakeReceived = true
                }
                trackEvent(WebVerificationEvent(Started(), sessionId))
            }

            "Close" -> {
                callback.let {
                    it.vm.let {
                        it.state.value = WebVerificationVm.State.Success
                    }
                }
            }

            "Interrupt" -> {
                callback.let {
                    it.vm.let {
                        it.state.value = WebVerificationVm.State.Interrupt
                    }
                }
            }

            "Error" -> {
                callback.let {
                    it.vm.let {
                        it.state.value = WebVerificationVm.State.Error
                    }
                }
                // The payload becomes the failure message; a null payload is sent as the text
                // "null".
                trackEvent(WebVerificationEvent(
                    Failed("OTHER", payload.toString(), 0),
                    sessionId
                ))
            }

            "Skip" -> {
                callback.let {
                    it.vm.let {
                        it.state.value = WebVerificationVm.State.Skip
                    }
                }
                // Skip is reported as a skipped upload state, not as a failure.
                trackEvent(WebVerificationEvent(Skipped(), sessionId))
            }
        }
    }
}
