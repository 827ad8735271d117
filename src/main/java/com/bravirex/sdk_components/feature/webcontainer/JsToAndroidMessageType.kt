package com.bravirex.sdk_components.feature.webcontainer

/***
 * type of events that is passed from web js
 */
internal enum class JsToAndroidMessageType {
    /**
     * One constant per kind of message the web page can send.
     */
    HANDSHAKE,
    CLOSE,
    ERROR,
    SUCCESS,
    FAILURE,
    SKIP,
    INTERRUPT
}
