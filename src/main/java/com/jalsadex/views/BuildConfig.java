package com.jalsadex.views;

public final class BuildConfig {
}
