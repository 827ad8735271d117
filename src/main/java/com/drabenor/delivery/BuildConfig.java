package com.drabenor.delivery;

public final class BuildConfig {
}
