package com.bravirex.sdk_components.core.utils

import android.media.Image
import kotlin.experimental.inv

/**
 * Converts a three-plane image to NV21: all Y bytes, then interleaved V and U. Size is
 * width*height*3/2, e.g. 640x480 gives 460800 bytes.
 */
internal fun Image.toNv21(): ByteArray {
    val bufferSize = width * height * 3 / 2
    val result = ByteArray(bufferSize)

    val yBuffer = planes[0].buffer
    val uBuffer = planes[1].buffer
    val vBuffer = planes[2].buffer

    val yRowStride = planes[0].rowStride
    val yPixelStride = planes[0].pixelStride

    val sourceSize = width * height
    var resultPosition = 0

    // copy Y
    if (yRowStride == width) {
        // faster read
        yBuffer[result, 0, sourceSize]
        resultPosition += sourceSize
    } else {
        // less fast read (by chunk)
        var posDirect = -yRowStride.toLong()
        // Copies width bytes per row and skips the padding up to the next rowStride.
        while (resultPosition < sourceSize) {
            posDirect += yRowStride.toLong()
            yBuffer.position(posDirect.toInt())
            yBuffer[result, resultPosition, width]
            resultPosition += width
        }
    }

    // Assumes the U and V planes share the same row and pixel stride.
    val uvRowStride = planes[2].rowStride
    val uvPixelStride = planes[2].pixelStride

    val uvWidth = planes[1].rowStride
    val uvPixelWidth = planes[1].pixelStride

    // copy VU in special way depending of buffer params
    if (uvPixelStride == 2 && uvRowStride == width && uBuffer[0] == vBuffer[1]) {
        // we can just use the vBuffer basically (quick option)
        // a check around byte to make sure the bytes order
        val u = vBuffer[1]
        // Writes an inverted byte into v[1]. If u[0] changes, both planes view the same memory
        // with V one byte ahead.
        vBuffer.put(1, u.inv().toByte()) // invert a byte of u in v
        if (uBuffer[0] == u.inv().toByte()) { // check that it changed v
            vBuffer.put(1, u) // revert the byte
            // copy VU data as everything is good
            // VU buffer start ON U ONE (not from 0)
            // It means VU looks like UVUVUV... so U from the next plane
            vBuffer.position(0)
            uBuffer.position(0)
            // Only the first V byte comes from vBuffer. The rest of the interleaved data comes
            // from uBuffer, starting at sourceSize + 1.
            vBuffer[result, sourceSize, 1]
            val uBufferRemaining = uBuffer.remaining()
            uBuffer[result, sourceSize + 1, uBufferRemaining]
            return result
        } else {
            vBuffer.put(1, u) // revert the byte anyway
        }
    }
    // Fallback reads each chroma sample by stride and works for any pixel stride.
    val cHeight = this.height / 2
    val cWidth = this.width / 2
    // Copy by chunk
    for (i in 0 until cHeight) {
        for (j in 0 until cWidth) {
            // copy V and U pixels depending of its positions
            val pixelPosition = i * uvRowStride + j * uvPixelStride
            result[resultPosition++] = vBuffer[pixelPosition]
            result[resultPosition++] = uBuffer[pixelPosition]
        }
    }
    return result
}
