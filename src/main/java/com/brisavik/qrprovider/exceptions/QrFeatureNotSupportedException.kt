/*
 * Exception with a fixed message rejecting QR reading for the country.
 */
package com.brisavik.qrprovider.exceptions

class QrFeatureNotSupportedException : Exception("Qr reading operations not supported on this country")
