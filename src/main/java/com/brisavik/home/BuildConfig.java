package com.brisavik.home;

public final class BuildConfig {
}
