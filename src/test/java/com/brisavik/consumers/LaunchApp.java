/*
 * Walks an app's screens without asserting anything. It builds the starting activity from a
 * launcher intent, lets the main looper run, prints the visible texts and saves a screenshot, then
 * takes the intent that activity started as the next screen. It stops when a screen starts nothing
 * or after the screens property's count, 4 by default, and wait sets the looper time per screen in
 * seconds, 3 by default.
 */
package com.brisavik.consumers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: the README's start command. Starts the manifest's Application and then its launcher activity
 * (-Dactivity=... for another one), follows each activity that a screen starts, prints the visible texts of
 * every screen it reaches and saves a PNG of its window under target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Intent next = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), System.getProperty("activity", "com.brisavik.consumers.SplashActivity"));
        for (int screen = 0; next != null && screen < Integer.getInteger("screens", 4); screen++) {
            // The intent only names a class, so it is loaded by name, and the screen is built from
            // the very intent that started it, extras included.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("wait", 3)));
            View root = activity.getWindow().getDecorView();
            System.out.println("screen " + (screen + 1) + ": " + cls.getName() + (activity.isFinishing() ? " (finishing)" : ""));
            printTexts(root, "  ");
            // Names follow the one-based screen number, so the default first screen is saved as
            // 1-SplashActivity.png.
            save(root, new File("target/screenshots/" + (screen + 1) + "-" + cls.getSimpleName() + ".png"));
            // Null when the screen started nothing, which ends the loop.
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void printTexts(View v, String indent) {
        // A hidden view hides its whole subtree, so the walk stops here instead of skipping only
        // this view.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            // Children keep their parent's indent, so the output is flat, in tree order.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i), indent);
        }
    }

    private static void save(View root, File out) throws Exception {
        // Bitmap.createBitmap rejects a zero size, so a window that is not laid out yet still gets
        // a 1 by 1 image.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // Creates target/screenshots on the first save so the stream can open the file.
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("  saved " + out);
    }
}
