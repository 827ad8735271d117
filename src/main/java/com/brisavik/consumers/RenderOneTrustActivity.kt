/*
 * Shows the consent SDK's banner and, depending on the user's choice, either records acceptance
 * and opens SplashActivity or closes the task. onCreate starts the SDK with the CDN host, domain
 * id and the "es-co" language; on success it sets up the UI, and on failure it treats consent as
 * given. The listener's callbacks share the consentRejected flag: each reject callback sets it and
 * finishes the task, and allSDKViewsDismissed reads it to decide whether closing the views counts
 * as acceptance. Acceptance is stored as ONE_TRUST_STATUS_ACCEPTED in the CAROUSEL preferences.
 */
package com.brisavik.consumers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RenderOneTrustActivity : Hilt_RenderOneTrustActivity() {

    /**
     * Null until onCreate; the safe calls mean a callback that runs without an SDK instance does
     * nothing.
     */
    private var oneTrustSdk: OTPublishersHeadlessSDK? = null
    /**
     * Read only in allSDKViewsDismissed, so once any reject callback sets it, a later dismissal no
     * longer records acceptance.
     */
    private var consentRejected = false
    private val cdnHost = "cdn.cookielaw.org"
    private val oneTrustDomainId = "YOUR_ONETRUST_DOMAIN_ID"
    /**
     * Points to this activity and serves as the Context for the listener and for
     * acceptAndOpenSplash.
     */
    private val context: AppCompatActivity = this

    /**
     * Most callbacks here only log; flow changes only in onHideBanner, the three reject callbacks,
     * onVendorListAcceptAll and allSDKViewsDismissed.
     */
    private val eventListener: OTEventListener = object : OTEventListener {
        override fun onShowBanner(otUIDisplayReason: OTUIDisplayReason) {
            Log.i(TAG, "onHideBanner called.")
        }

        // Hiding the banner closes the whole task, whatever choice led to it, and leaves
        // consentRejected unchanged.
        override fun onHideBanner() {
            finishAndRemoveTask()
        }

        override fun onBannerClickedAcceptAll() {
            TAG.let {
                Log.i(
                    it,
                    "onBannerClickedAcceptAll called."
                )
            }
        }

        override fun onBannerClickedRejectAll() {
            TAG.let {
                Log.i(
                    it,
                    "onBannerClickedRejectAll called."
                )
            }
            // Set before finishing so a later allSDKViewsDismissed call does not store acceptance.
            consentRejected = true
            finishAndRemoveTask()
        }

        override fun onPreferenceCenterConfirmChoices() {
            TAG.let {
                Log.i(
                    it,
                    "onPreferenceCenterConfirmChoices called."
                )
            }
        }

        override fun onPreferenceCenterAcceptAll() {
            TAG.let {
                Log.i(
                    it,
                    "onPreferenceCenterAcceptAll called."
                )
            }
        }

        override fun onPreferenceCenterRejectAll() {
            TAG.let {
                Log.i(
                    it,
                    "onPreferenceCenterRejectAll called."
                )
            }
            consentRejected = true
            finishAndRemoveTask()
        }

        override fun onPreferenceCenterPurposeConsentChanged(
            purposeId: String,
            consentStatus: Int
        ) {
        }

        override fun onPreferenceCenterPurposeLegitimateInterestChanged(
            purposeId: String,
            legitInterest: Int
        ) {
        }

        override fun onVendorListVendorConsentChanged(
            vendorId: String,
            consentStatus: Int
        ) {
        }

        override fun onVendorListVendorLegitimateInterestChanged(
            vendorId: String,
            legitInterest: Int
        ) {
        }

        override fun onVendorConfirmChoices() {
            TAG.let {
                Log.i(
                    it,
                    "onVendorConfirmChoices called."
                )
            }
        }

        override fun onShowPreferenceCenter(otUIDisplayReason: OTUIDisplayReason) {
            TAG.let {
                Log.i(
                    it,
                    "onShowPreferenceCenter called."
                )
            }
        }

        override fun onHidePreferenceCenter() {
            TAG.let {
                Log.i(
                    it,
                    "onHidePreferenceCenter called."
                )
            }
        }

        // Uses apply, so the write completes in the background, unlike the commit in
        // acceptAndOpenSplash.
        override fun onVendorListAcceptAll() {
            context.getSharedPreferences("CAROUSEL", Context.MODE_PRIVATE).edit()
                .putBoolean("ONE_TRUST_STATUS_ACCEPTED", true).apply()

            // This overwrites the activity's own intent, so getIntent returns the splash intent
            // from here on.
            intent = Intent(context, SplashActivity::class.java)
            startActivity(intent)
        }

        override fun onVendorListRejectAll() {
            consentRejected = true
            finishAndRemoveTask()
        }

        override fun onShowVendorList() {
            TAG.let {
                Log.i(
                    it,
                    "onShowVendorList called."
                )
            }
        }

        override fun onHideVendorList() {
            TAG.let {
                Log.i(
                    it,
                    "onHideVendorList called."
                )
            }
        }

        // Closing every consent view counts as acceptance, even when no accept button was pressed,
        // unless a reject choice was made.
        override fun allSDKViewsDismissed(s: String) {
            if (!consentRejected) acceptAndOpenSplash(this@RenderOneTrustActivity)
        }
    }

    companion object {
        private const val TAG = "RenderTVUIActivity"


        /**
         * commit returns only after the write, so the flag is stored before SplashActivity starts;
         * the activity's intent is replaced by the splash intent, and this activity is not
         * finished here.
         */
        private fun acceptAndOpenSplash(activity: RenderOneTrustActivity) {
            activity.context.getSharedPreferences("CAROUSEL", Context.MODE_PRIVATE).edit()
                .putBoolean("ONE_TRUST_STATUS_ACCEPTED", true).commit()
            activity.intent = Intent(activity.context, SplashActivity::class.java)
            activity.startActivity(activity.intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener is registered before startSDK, so it is in place by the time setupUI can
        // show any view.
        oneTrustSdk = OTPublishersHeadlessSDK(this)
        oneTrustSdk?.addEventListener(eventListener)

        val paramsBuilder: OTSdkParams.SdkParamsBuilder =
            OTSdkParams.SdkParamsBuilder.newInstance()
        val params = paramsBuilder.build()

        // The SDK loads its data from cdnHost for this domain id and language, and the callback
        // below decides what happens next.
        oneTrustSdk?.startSDK(cdnHost, oneTrustDomainId, "es-co".lowercase(), params,
            object : OTCallback {
                override fun onSuccess(otResponse: OTResponse) {
                    // The consent UI is set up only after that data has loaded.
                    oneTrustSdk
                        ?.setupUI(
                            this@RenderOneTrustActivity,
                            0
                        )
                }

                // A failed start logs the response, stores acceptance and opens SplashActivity, so
                // the user is not left on this screen.
                override fun onFailure(otErrorResponse: OTResponse) {
                    Log.e(TAG, otErrorResponse.responseType)
                    Log.e(TAG, otErrorResponse.responseMessage)
                    acceptAndOpenSplash(this@RenderOneTrustActivity)
                }
            })
    }
}
