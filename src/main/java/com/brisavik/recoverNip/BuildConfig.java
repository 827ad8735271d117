package com.brisavik.recoverNip;

public final class BuildConfig {
}
