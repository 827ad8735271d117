package com.brisavik.products;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
