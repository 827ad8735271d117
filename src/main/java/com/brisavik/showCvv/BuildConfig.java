package com.brisavik.showCvv;

public final class BuildConfig {
}
