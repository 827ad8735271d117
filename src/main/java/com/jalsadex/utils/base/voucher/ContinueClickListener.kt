package com.jalsadex.utils.base.voucher

import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.format.DateFormat
import java.io.File
import java.io.FileOutputStream
import java.util.Date

/**
 * Posted by SharingVoucherFragment on resume: draws the voucher's root view into a JPEG in the
 * app's external files folder and shares it. A failure (e.g. a view not laid out yet) is logged
 * and nothing is shared.
 */
class ContinueClickListener(private val fragment: SharingVoucherFragment) : Runnable {

    override fun run() {
        try {
            val root = fragment.binding.root
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val imageFile = File(
                fragment.requireContext().getExternalFilesDir(null).toString() + "/" +
                    DateFormat.format("yyyy-MM-dd_hh-mm-ss", Date()) + ".jpg"
            )
            FileOutputStream(imageFile).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            fragment.shareFile(imageFile)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
