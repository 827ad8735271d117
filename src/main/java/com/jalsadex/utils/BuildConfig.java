package com.jalsadex.utils;

public final class BuildConfig {
}
