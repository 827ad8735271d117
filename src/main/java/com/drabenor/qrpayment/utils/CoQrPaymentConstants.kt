/*
 * Declares an empty class; it holds no constants, fields or methods.
 */
package com.drabenor.qrpayment.utils

class CoQrPaymentConstants
