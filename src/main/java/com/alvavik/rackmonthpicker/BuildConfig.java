package com.alvavik.rackmonthpicker;

public final class BuildConfig {
}
