/*
 * Declares no navigation actions; the class has no members.
 */
package com.drabenor.qrpayment.fragments.shared;

public class QRReadingSharedFragmentDirections {
}
