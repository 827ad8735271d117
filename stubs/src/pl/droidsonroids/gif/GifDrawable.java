// Stand-in for GifDrawable of android-gif-drawable (pl.droidsonroids.gif; its native decoder can't load on this
// host): the first frame of a GIF resource, decoded by BitmapFactory, with the playback speed factor it is given.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

public class GifDrawable extends BitmapDrawable {
    private float speed = 1f;

    public GifDrawable(Resources resources, int id) {
        super(resources, BitmapFactory.decodeResource(resources, id));
    }

    public void setSpeed(float factor) {
        if (factor <= 0f) throw new IllegalArgumentException("Speed factor is not positive");
        speed = factor;
    }

    public float getSpeed() {
        return speed;
    }
}
