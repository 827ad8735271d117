package com.bravirex.sdk_components.feature.esign

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the platform's PDF engine (pdfium, native code behind PdfRenderer's PdfProcessor), which doesn't run
 * under Robolectric: it reads the document's pages and their sizes (MediaBox, in points) and draws each page blank.
 */
@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false, minSdk = 35)
class ShadowPdfProcessor {
    private var pages: List<Pair<Int, Int>> = emptyList()

    @Implementation
    fun create(input: ParcelFileDescriptor, params: LoadParams?) {
        val text = String(FileInputStream(input.fileDescriptor).readBytes(), Charsets.ISO_8859_1)
        check(text.startsWith("%PDF")) { "Unable to load the document!" }
        val box = Regex("""/MediaBox\s*\[\s*[\d.]+\s+[\d.]+\s+([\d.]+)\s+([\d.]+)\s*]""")
        pages = Regex("""/Type\s*/Page\b""").findAll(text).map { page ->
            // The page's own box, else the first one the document gives (its page tree's).
            val size = (box.find(text, page.range.first) ?: box.find(text))?.destructured
            (size?.component1()?.toFloat()?.toInt() ?: 612) to (size?.component2()?.toFloat()?.toInt() ?: 792)
        }.toList()
    }

    @Implementation fun getNumPages(): Int = pages.size
    @Implementation fun getPageWidth(index: Int): Int = pages[index].first
    @Implementation fun getPageHeight(index: Int): Int = pages[index].second
    @Implementation fun retainPage(index: Int) = Unit
    @Implementation fun releasePage(index: Int) = Unit
    @Implementation fun ensurePdfDestroyed() = Unit

    @Implementation
    fun renderPage(index: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams?, forDisplay: Boolean) = Unit
}
