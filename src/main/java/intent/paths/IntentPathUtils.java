/*
 * Static helpers that register a broadcast receiver, build relative paths from segments, and add a
 * year-month-day pattern to a date formatter builder.
 */
package intent.paths;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.format.DateTimeFormatterBuilder;

public abstract class IntentPathUtils {
    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Flag 4 registers the receiver as not exported.
        return context.registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    public static Path pathOf(String[] segments) {
        // The empty first element leaves the path built from the segments alone, so {"a","b"}
        // gives a/b.
        return Paths.get("", segments);
    }

    public static Path parentPathOf(String[] segments) {
        // Segments are joined after a parent step, so {"a"} gives ../a.
        return Paths.get("..", segments);
    }

    public static DateTimeFormatterBuilder appendDatePattern(DateTimeFormatterBuilder dateTimeFormatterBuilder) {
        // Returns the same builder, so further calls can be chained onto it.
        return dateTimeFormatterBuilder.appendPattern("yyyy-MM-dd");
    }
}
