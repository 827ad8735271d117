package com.brisavik.transactions;

public final class BuildConfig {
}
