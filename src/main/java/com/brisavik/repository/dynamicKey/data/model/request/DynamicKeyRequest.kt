package com.brisavik.repository.dynamicKey.data.model.request

import androidx.annotation.Keep

/** The employee and the PIN (nip) that the dynamic key is asked for with. */
@Keep
data class DynamicKeyRequest(
    val employeeId: String,
    val nip: String,
)
