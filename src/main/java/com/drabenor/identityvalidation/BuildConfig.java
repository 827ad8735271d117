package com.drabenor.identityvalidation;

public final class BuildConfig {
}
