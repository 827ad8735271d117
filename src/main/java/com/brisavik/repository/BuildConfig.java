package com.brisavik.repository;

public final class BuildConfig {
}
