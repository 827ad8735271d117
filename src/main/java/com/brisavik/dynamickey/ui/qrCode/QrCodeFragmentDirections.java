/*
 * Empty holder for navigation actions out of the QR code screen; it declares none.
 */
package com.brisavik.dynamickey.ui.qrCode;

public class QrCodeFragmentDirections {
}
