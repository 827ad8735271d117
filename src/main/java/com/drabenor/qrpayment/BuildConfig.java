package com.drabenor.qrpayment;

public final class BuildConfig {
}
