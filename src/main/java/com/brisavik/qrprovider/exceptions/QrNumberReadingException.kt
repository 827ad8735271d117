/*
 * Exception with a fixed message for failure reading a numeric code.
 */
package com.brisavik.qrprovider.exceptions

class QrNumberReadingException : Exception("Error reading numeric code")
