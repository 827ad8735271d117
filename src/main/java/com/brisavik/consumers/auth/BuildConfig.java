package com.brisavik.consumers.auth;

public final class BuildConfig {
}
