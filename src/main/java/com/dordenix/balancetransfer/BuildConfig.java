package com.dordenix.balancetransfer;

public final class BuildConfig {
}
