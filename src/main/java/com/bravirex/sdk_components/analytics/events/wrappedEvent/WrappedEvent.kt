/*
 * Public type whose constructor takes an optional Config, the merchant, verification and identity
 * ids, device and application locales, an android.util.Size screen size, a uuid and a carrier
 * name.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

import android.util.Size
import com.bravirex.sdk_components.common.models.clean.prefetch.Config

public class WrappedEvent(
    config: Config?,
    merchantId: String,
    verificationId: String,
    identityId: String,
    deviceLocale: String,
    applicationLocale: String,
    screenSize: Size,
    uuid: String,
    carrierName: String,
)
