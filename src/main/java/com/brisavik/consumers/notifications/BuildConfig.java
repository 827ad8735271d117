package com.brisavik.consumers.notifications;

public final class BuildConfig {
}
