/*
 * Image helpers built on the data dir. They load local files and resources with Coil, build jpg
 * paths, and decode a photo downsampled to a target short side with its EXIF orientation applied.
 * They also pick per-document size limits and render the first page of a PDF to a JPEG.
 */
package com.bravirex.sdk_components.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.pdf.PdfRenderer
import android.media.ExifInterface
import android.os.ParcelFileDescriptor
import android.widget.ImageView
import androidx.annotation.Px
import coil.Coil
import coil.request.ImageRequest
import coil.target.ImageViewTarget
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

internal fun ImageView.loadImageFromUrl(url: String) {
    val view = this
    // The string is wrapped as a File, so it must be a local path.
    File(url)
        .let {
            ImageRequest.Builder(view.context)
                .data(it)
                .target(ImageViewTarget(view))
                .build()
        }
        .let {
            Coil.imageLoader(view.context).enqueue(it)
        }
}

internal fun ImageView.loadImageResource(resId: Int) {
    val view = this
    resId.let {
        ImageRequest.Builder(view.context)
            .data(it)
            .target(ImageViewTarget(view))
            .build()
    }
        .let {
            Coil.imageLoader(view.context).enqueue(it)
        }
}

internal fun buildTimestampedImagePath(context: Context): String =
    buildImagePath(context, System.currentTimeMillis().toString())

internal fun buildImagePath(context: Context, fileName: String): String =
    "${AppFileManager.getDataDir(context)}/$fileName.jpg"

internal fun decodeScaledOriented(targetSize: Int, srcPath: String): BitmapTransformation {
    val exif = ExifInterface(srcPath)
    val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)

    val options = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
    }
    // A bounds-only decode fills outWidth and outHeight without allocating pixels. If the file
    // can't be read both are -1, which leads to SmallImageError.
    BitmapFactory.decodeFile(srcPath, options)

    // An image whose short side is below targetSize aims at 600 instead. If that side is also
    // below 600, inSampleSize becomes 0 and the result is SmallImageError.
    val quality =
        if (minOf(options.outHeight, options.outWidth) < targetSize) 600
        else targetSize

    // For a 3000x4000 image with targetSize 900 this is 3000/900 = 3. BitmapFactory rounds the
    // value down to a power of two, so the decode is 1500x2000.
    val inSampleSize = minOf(options.outHeight, options.outWidth) / quality

    return if (inSampleSize >= 1) {
        val scaledBitmap = BitmapFactory.decodeFile(srcPath, BitmapFactory.Options().apply {
            this.inSampleSize = inSampleSize
        })
        return if (scaledBitmap != null) {
            // matrix for scaling and rotation
            val matrix = Matrix().apply {
                // calculating scale for resize to quality
                val scale = quality.toFloat() / minOf(scaledBitmap.height, scaledBitmap.width)
                setScale(scale, scale)
            }

            // Orientation steps are applied after the scale. Undefined or normal orientation
            // leaves only the scale.
            when (orientation) {
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> {
                    matrix.postScale(-1f, 1f)
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    matrix.postRotate(180f)
                }
                ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                    matrix.postRotate(180f)
                    matrix.postScale(-1f, 1f)
                }
                ExifInterface.ORIENTATION_TRANSPOSE -> {
                    matrix.postRotate(90f)
                    matrix.postScale(-1f, 1f)
                }
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    matrix.postRotate(90f)
                }
                ExifInterface.ORIENTATION_TRANSVERSE -> {
                    matrix.postRotate(-90f)
                    matrix.postScale(-1f, 1f)
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    matrix.postRotate(-90f)
                }
            }
            // rotation/scaling bitmap
            val oriented = Bitmap.createBitmap(
                scaledBitmap,
                0,
                0,
                scaledBitmap.width,
                scaledBitmap.height,
                matrix,
                true
            )
            // createBitmap can return the source itself when nothing changes, so the source is
            // recycled only when a separate bitmap was made.
            if (scaledBitmap != oriented) {
                scaledBitmap.recycle()
            }
            BitmapTransformation.Success(oriented)
        } else BitmapTransformation.BitmapDecodingError
    } else {
        BitmapTransformation.SmallImageError
    }
}

/**
 * proof-of-residency takes priority over shouldUseOriginalSize. Other documents get 900 with
 * original size and 600 otherwise.
 */
internal fun getMaxImageSize(documentId: String, shouldUseOriginalSize: Boolean) = when {
    documentId == "proof-of-residency" -> 1200
    shouldUseOriginalSize -> 900
    else -> 600
}

@Suppress(
    "ComplexCondition", "TooGenericExceptionCaught", "NestedBlockDepth",
    "ComplexMethod", "CyclomaticComplexMethod"
)
internal fun renderPdfPage(
    context: Context,
    pdfFile: File,
    @Px minSide: Int,
): PdfToImageTransformation {
    if (!pdfFile.isPdf()) return PdfToImageTransformation.NotPdfFile(pdfFile.path)
    val fd =
        try {
            // A missing file is logged and gives null, which falls through to
            // PdfTransformationError.
            ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        }
    return fd?.let { fileDescriptor ->
        var pdfRenderer: PdfRenderer? = null
        var page: PdfRenderer.Page? = null
        var fos: FileOutputStream? = null
        try {
            pdfRenderer = PdfRenderer(fileDescriptor)
            // Only the first page is rendered. A document with no pages throws here and returns
            // PdfTransformationError.
            page = pdfRenderer.openPage(0)
            // Integer scale up to the larger of the screen and minSide. A 612x792 page on a
            // 1080x2340 screen with minSide 600 gives max(1, 2) = 2, so the bitmap is 1224x1584.
            // Pages larger than the screen give 0, which is raised to 1.
            val pageScale =
                maxOf(
                    maxOf(context.resources.displayMetrics.widthPixels, minSide) / page.width,
                    maxOf(context.resources.displayMetrics.heightPixels, minSide) / page.height
                ).coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(
                page.width * pageScale,
                page.height * pageScale,
                Bitmap.Config.ARGB_8888
            )
            // A new bitmap is transparent, and JPEG drops alpha, so white fill keeps blank areas
            // from turning black.
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            val imageFilePath = buildTimestampedImagePath(context)
            fos = FileOutputStream(imageFilePath)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            PdfToImageTransformation.Success(imageFilePath)
        } catch (e: Exception) {
            PdfToImageTransformation.PdfTransformationError
        } finally {
            // The success path already closed fos, so this only matters after a failure; any error
            // from it is ignored.
            runCatching { fos?.close() }
            page?.close()
            // PdfRenderer owns the descriptor and closes it, so the descriptor is closed directly
            // only when no renderer was built.
            if (pdfRenderer != null) pdfRenderer.close() else fileDescriptor.close()
        }
    } ?: PdfToImageTransformation.PdfTransformationError
}
