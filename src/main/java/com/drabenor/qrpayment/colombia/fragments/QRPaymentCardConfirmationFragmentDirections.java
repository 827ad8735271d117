/*
 * Empty class with no members; it declares no navigation directions.
 */
package com.drabenor.qrpayment.colombia.fragments;

public class QRPaymentCardConfirmationFragmentDirections {
}
