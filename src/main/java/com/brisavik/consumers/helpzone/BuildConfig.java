package com.brisavik.consumers.helpzone;

public final class BuildConfig {}
