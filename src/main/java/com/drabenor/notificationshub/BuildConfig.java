package com.drabenor.notificationshub;

public final class BuildConfig {
}
