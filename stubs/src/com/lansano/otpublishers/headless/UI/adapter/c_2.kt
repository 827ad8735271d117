// Stand-in for the consent SDK's IAB vendor list adapter (com.lansano.otpublishers, not served): what its
// illustration link hands to the details dialog: the SDK (a), the UI settings (h) and the screen (i_2).
package com.lansano.otpublishers.headless.UI.adapter

import android.content.Context
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK

class c_2(@JvmField val i_2: Context, @JvmField val a: OTPublishersHeadlessSDK?, @JvmField val h: Any?)
