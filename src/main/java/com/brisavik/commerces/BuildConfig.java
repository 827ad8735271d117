package com.brisavik.commerces;

public final class BuildConfig {
}
