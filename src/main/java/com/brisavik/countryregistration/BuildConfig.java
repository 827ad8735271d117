package com.brisavik.countryregistration;

public final class BuildConfig {
}
