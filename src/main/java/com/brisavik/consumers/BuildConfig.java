package com.brisavik.consumers;

public final class BuildConfig {
}
