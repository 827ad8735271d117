/*
 * Empty class with no fields, methods or nested types.
 */
package com.drabenor.qrpayment.fragments;

public class QRReadingFragmentDirections {
}
