package com.brisavik.transfer;

public final class BuildConfig {
}
