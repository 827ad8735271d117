/*
 * Declares no navigation actions; the class is empty.
 */
package com.drabenor.qrpayment.fragments.shared;

public class QREnterPinSharedFragmentDirections {
}
