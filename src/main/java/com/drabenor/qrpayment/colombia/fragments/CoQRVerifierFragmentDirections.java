/*
 * Declares an empty class with no members and defines no navigation routes.
 */
package com.drabenor.qrpayment.colombia.fragments;

public class CoQRVerifierFragmentDirections {
}
