/*
 * Enumerates business flows; each one carries the name written into an event's business-context
 * parameter.
 */
package com.jalsadex.esdk.analytics.domain

enum class BusinessContext(val businessContextName: String) {
    PAYMENT("PAYMENT"),
    WALLET_CREATION("WALLET_CREATION"),
    QR_CODE("QR_CODE"),
    PIN_UPDATE("PIN_UPDATE"),
    /**
     * Sends "3DS", since an identifier can't start with a digit.
     */
    THREE_DS("3DS"),
    PIN_SECURE_DISPLAY("PIN_SECURE_DISPLAY"),
    PAN_SECURE_DISPLAY("PAN_SECURE_DISPLAY"),
    VIRTUAL_CARD("VIRTUAL_CARD"),
    RESET_WALLET_CODE("RESET_WALLET_CODE"),
    WALLET_BLOCKED("WALLET_BLOCKED"),
    CHANGE_WALLET_CODE("CHANGE_WALLET_CODE");
}
