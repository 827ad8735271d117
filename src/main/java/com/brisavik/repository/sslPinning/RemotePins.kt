package com.brisavik.repository.sslPinning

import androidx.annotation.Keep

/**
 * Certificate pins (base64 SHA-256 of the public key) from the "ssl" remote config value; ClientHttpBrisavik
 * adds the first two.
 */
@Keep
data class RemotePins(val pins: List<String> = emptyList())
