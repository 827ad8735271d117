package com.brisavik.consumers.helpzone;

public final class BuildConfig {
  public static final String VERSION_NAME = "3.2.2";
}
