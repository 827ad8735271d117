package ui.placeholder

import android.graphics.Bitmap
import android.graphics.Canvas
import com.faltenreich.skeletonlayout.mask.SkeletonMask

/**
 * Provides the mask bitmap, its canvas or the default value of a SkeletonMask.
 * @param bitmapType Which value to provide
 */
class SkeletonMaskProvider(private val mask: SkeletonMask, private val bitmapType: Int) : () -> Any {

    override fun invoke(): Any {
        // Any bitmapType other than 0 or 1 falls through to mask.a().
        when(bitmapType) {
            0 -> {
                // ALPHA_8 keeps only the alpha channel.
                return Bitmap.createBitmap(
                    mask.a.width,
                    mask.a.height,
                    Bitmap.Config.ALPHA_8
                )
            }
            1 -> {
                return Canvas(mask.c.value as Bitmap)
            }
        }
        return mask.a()
    }

}
