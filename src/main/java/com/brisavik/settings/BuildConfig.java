package com.brisavik.settings;

public final class BuildConfig {
}
