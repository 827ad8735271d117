package com.jalsadex.ui;

public final class BuildConfig {
}
