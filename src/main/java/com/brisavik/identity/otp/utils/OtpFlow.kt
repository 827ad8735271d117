package com.brisavik.identity.otp.utils

/**
 * Which flow an OTP screen serves. PaymentIntent adds the country payment-intent send and verify
 * after the SMS code.
 */
enum class OtpFlow { None, PaymentIntent }
