package com.bravirex.sdk_components.common.models.clean.input

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One input of the verification as the socket reports it. Its id is the input type
 * (e.g. "document-photo"), its group the index among inputs of that type.
 */
@Parcelize
data class Input(
    val id: String,
    val status: InputStatus?,
    val group: Int?,
    val data: InputData?,
    val error: InputError?
) : Parcelable {
    // The connection-data input, as a socket verification result reports it
    constructor(status: InputStatus, error: InputError?) : this(CONNECTION_DATA, status, null, null, error)

    val type: String get() = id
    val key: String get() = id
    val index: Int? get() = group

    private companion object {
        const val CONNECTION_DATA = "connection-data"
    }
}
