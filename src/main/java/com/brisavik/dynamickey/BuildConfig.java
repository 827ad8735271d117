package com.brisavik.dynamickey;

public final class BuildConfig {
}
