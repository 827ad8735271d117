package com.google.android.gms.measurement.internal;

import android.util.Log;

/**
 * The consent SDK's error log helper, merged under this name: x logs a message with the
 * exception's message at the given level and tag (6 is Log.ERROR).
 */
public final class a_2 {
    private a_2() {
    }

    public static void x(String message, Throwable error, String tag, int level) {
        Log.println(level, tag, message + error.getMessage());
    }
}
