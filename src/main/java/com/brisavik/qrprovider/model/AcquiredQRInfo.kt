/*
 * Immutable pair of a code and a value, compared by content.
 */
package com.brisavik.qrprovider.model

data class AcquiredQRInfo (val code: String, val value: String )
