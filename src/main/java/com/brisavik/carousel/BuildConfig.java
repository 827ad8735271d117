package com.brisavik.carousel;

public final class BuildConfig {
}
