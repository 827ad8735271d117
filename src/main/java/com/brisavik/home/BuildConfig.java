package com.brisavik.home;

public final class BuildConfig {
  public static final boolean isCL = false;
}
