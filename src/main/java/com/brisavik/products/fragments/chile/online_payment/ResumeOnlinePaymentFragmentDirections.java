/*
 * Declares an empty public class with only the implicit constructor.
 */
package com.brisavik.products.fragments.chile.online_payment;

public class ResumeOnlinePaymentFragmentDirections {
}
