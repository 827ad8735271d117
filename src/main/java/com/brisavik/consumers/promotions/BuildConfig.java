package com.brisavik.consumers.promotions;

public final class BuildConfig {
}
