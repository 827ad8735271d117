/*
 * Renders strings as QR code bitmaps using ZXing. encodeAsQrCodeBitmap encodes the string with
 * high error correction and turns the module matrix into an ARGB bitmap in the given colours. If a
 * logo is given, it fills the logo's background when that colour is not transparent. It then
 * shrinks the logo with resizeBitmap and draws it in the centre through addOverlayToCenter.
 * createQr is the entry point with a fixed 1200-pixel size.
 */
package com.jalsadex.qrcodegenerator.domain.extensions

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import androidx.annotation.ColorInt
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * Add overlay bitmap to center of the base bitmap.
 */
fun Bitmap.addOverlayToCenter(overlayBitmap: Bitmap): Bitmap {
    // Halving both the base size and the overlay size gives the top-left corner that centres the
    // overlay.
    val scale = .5

    // The overlay's longer side is capped at a quarter of the base width, e.g. 300 px on a 1200 px
    // code.
    val overlayBitmapWithEquivalentHeightAndWidth = overlayBitmap.resizeBitmap(this.width / 4)

    val overlayBitmapWidth = overlayBitmapWithEquivalentHeightAndWidth.width
    val overlayBitmapHeight = overlayBitmapWithEquivalentHeightAndWidth.height

    // Example: base 1200 wide, overlay 300 wide gives 600 - 150 = 450 as the left edge.
    val aw = this.width * scale - overlayBitmapWidth * scale
    val ah = this.height * scale - overlayBitmapHeight * scale
    val overlayBitmapCenter = aw.toFloat()
    val overlayBitmapMiddle = ah.toFloat()

    // The base bitmap is changed in place and returned, so it must be mutable, as the bitmap from
    // createBitmap is.
    val canvas = Canvas(this)
    canvas.drawBitmap(this, Matrix(), null)
    canvas.drawBitmap(overlayBitmapWithEquivalentHeightAndWidth, overlayBitmapCenter, overlayBitmapMiddle, null)
    return this


}


private fun Bitmap.changeBackgroundColor(color: Int): Bitmap {

    // The copy takes the source's config, and the !! throws if that config is null.
    val output = Bitmap.createBitmap(this.width, this.height, this.config!!)
    val canvas = Canvas(output)

    // Filling first and drawing the source on top makes its transparent pixels show the chosen
    // colour.
    canvas.drawColor(color)
    canvas.drawBitmap(this, 0f, 0f, null)

    return output

}

fun createQr(code: String?, bitmap: Bitmap?, foreground: Int, background: Int): Bitmap? {
    var result: Bitmap? = null
    // A null code gives null with no encoding attempted.
    if (code != null) {
        result = code.encodeAsQrCodeBitmap(
            dimension = 1200,
            overlayBitmap = bitmap,
            foreground = foreground,
            background = background
        )
    }
    return result
}

fun Int.dpToPx(): Int {
    // The system-wide density is used and the result truncated, e.g. 10 dp at density 2.75 gives
    // 27 px.
    val density: Float = Resources.getSystem().displayMetrics.density
    return (this * density).toInt()
}


/**
 * Encode string to qr bitmap.
 */
fun String.encodeAsQrCodeBitmap(
    dimension: Int,
    overlayBitmap: Bitmap? = null,
    @ColorInt foreground: Int = Color.BLACK,
    @ColorInt background: Int = Color.TRANSPARENT
): Bitmap? {
    val result = try {
        // Level H lets scanners recover the data even though the centred overlay hides some
        // modules.
        MultiFormatWriter().encode(
            this,
            BarcodeFormat.QR_CODE,
            dimension,
            dimension,
            mapOf(EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H)
        )
    } catch (illegalArgumentException: IllegalArgumentException) {
        // IllegalArgumentException and WriterException become null; other failures propagate.
        return null
    } catch (writerException: WriterException) {
        return null
    }

    val w = result.width
    val h = result.height

    // Pixels are stored row by row, so pixel (x, y) sits at index y * w + x.
    val pixels = IntArray(w * h)

    for (y in 0 until h) {
        val offset = y * w
        for (x in 0 until w) {
            // A set matrix bit is a dark module and takes the foreground colour.
            pixels[offset + x] = if (result[x, y]) foreground else background
        }
    }

    val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)

    // A stride of w matches the row-by-row layout of pixels.
    bitmap.setPixels(pixels, 0/* offset */, w, 0/* x */, 0/* y */, w, h)

    return if (overlayBitmap != null) {
        val backgroundBitmap =
            if (background != Color.TRANSPARENT) overlayBitmap.changeBackgroundColor(background) else overlayBitmap
        bitmap.addOverlayToCenter(backgroundBitmap)
    } else {
        bitmap
    }
}


/**
 * Shrinks the bitmap so its longer side equals dimension, keeping the aspect ratio and never
 * enlarging it. For example, 400x200 with dimension 300 becomes 300x150. If any exception occurs,
 * the original is returned.
 */
fun Bitmap.resizeBitmap(dimension: Int): Bitmap {
    return try {
        val newWidth: Int
        var newHeight: Int
        if (height >= this.width) {
            if (height <= dimension) {
                return this
            } else {
                val aspectRatio = this.width.toDouble() / height.toDouble()
                newHeight = dimension
                newWidth = (newHeight * aspectRatio).toInt()
            }
        } else {
            if (this.width <= dimension) {
                return this
            } else {
                val aspectRatio = height.toDouble() / this.width.toDouble()
                newWidth = dimension
                newHeight = (newWidth * aspectRatio).toInt()
            }
        }

        Bitmap.createScaledBitmap(this, newWidth, newHeight, false)
    } catch (ignored: Exception) {
        this
    }
}
