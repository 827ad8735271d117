/*
 * Shows every page of an open PdfRenderer document as one list item, rendering each page into a
 * bitmap scaled to the given width when the item is bound. The item count follows the renderer's
 * page count, and each bound page is closed before onBindViewHolder returns.
 */
package com.bravirex.sdk_components.feature.esign

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.databinding.MetamapItemPdfDocumentBinding

class PdfAdapter(
    private val renderer: PdfRenderer,
    private val width: Int
) : RecyclerView.Adapter<PdfAdapter.PdfViewHolder>() {

    class PdfViewHolder(val binding: MetamapItemPdfDocumentBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: PdfViewHolder, position: Int) {
        /**
         * PdfRenderer allows only one open page at a time, so both branches below close this page.
         */
        val page = renderer.openPage(position)

        var bitmap: Bitmap? = null
        if (width > 0 && page.height > 0) {
            // The height keeps the page's aspect ratio: a width of 1080 on a 612×792 page gives
            // 1080 / 612 × 792 ≈ 1397 px.
            page.use { page ->
                // Create a new bitmap and render the page contents
                // Set the height according to the aspect ratio
                bitmap = Bitmap.createBitmap(
                    width,
                    (width / page.width.toFloat() * page.height).toInt(),
                    Bitmap.Config.ARGB_8888
                )
                    .apply bitmap@{
                        Canvas(this).apply {
                            drawColor(Color.WHITE)
                            drawBitmap(this@bitmap, 0f, 0f, null)
                        }
                    }
                page.render(
                    bitmap!!,
                    null,
                    null,
                    PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                )
            }
        } else {
            page.close()
        }
        /**
         * With a zero width or zero page height, bitmap stays null, which clears any image the
         * recycled holder was showing.
         */
        holder.binding.pdfIcon.setImageBitmap(bitmap)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfViewHolder {
        binding = MetamapItemPdfDocumentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PdfViewHolder(binding)
    }

    override fun getItemCount(): Int = renderer.pageCount
    private lateinit var binding: MetamapItemPdfDocumentBinding
}
