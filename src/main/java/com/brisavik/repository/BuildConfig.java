package com.brisavik.repository;

public final class BuildConfig {
  /** The country of this build, as its locale tag; isChile() and the other country checks read it. */
  public static final String COUNTRY = "es-co";
}
