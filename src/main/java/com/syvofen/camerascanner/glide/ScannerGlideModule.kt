package com.syvofen.camerascanner.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.module.AppGlideModule

import java.io.FileInputStream
import java.nio.ByteBuffer

@GlideModule
class ScannerGlideModule : AppGlideModule() {

    /**
     * Prepending puts this decoder ahead of Glide's own ParcelFileDescriptor decoders, so a PDF is
     * checked before any other decoder tries it.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Glide's String loaders already open a file path as a ParcelFileDescriptor, which is
        // what PdfRenderer needs, so a decoder is enough and no model loader is added.
        registry.prepend(
            ParcelFileDescriptor::class.java,
            Bitmap::class.java,
            PdfFirstPageDecoder(glide.bitmapPool)
        )
    }

    /**
     * Glide then skips reading modules from the manifest, so only this annotated module is used.
     */
    override fun isManifestParsingEnabled(): Boolean = false
}

/**
 * Renders the first page of a PDF, as FileManager renders pages. Other files fall through to
 * Glide's own decoders.
 */
private class PdfFirstPageDecoder(private val bitmapPool: BitmapPool) :
    ResourceDecoder<ParcelFileDescriptor, Bitmap> {

    override fun handles(source: ParcelFileDescriptor, options: Options): Boolean {
        // A positional read leaves the descriptor's offset at the start for the next decoder.
        // The stream is not closed, since that would close Glide's descriptor.
        val header = ByteBuffer.allocate(PDF_HEADER.size)
        // A file shorter than four bytes leaves the end of the buffer zero, so the match fails and
        // handles returns false.
        FileInputStream(source.fileDescriptor).channel.read(header, 0)
        return header.array().contentEquals(PDF_HEADER)
    }

    override fun decode(
        source: ParcelFileDescriptor,
        width: Int,
        height: Int,
        options: Options
    ): Resource<Bitmap>? {
        // The renderer closes the descriptor it is given, so it gets a copy and Glide keeps its own.
        PdfRenderer(source.dup()).use { pdfRenderer ->
            if (pdfRenderer.pageCount == 0) {
                // A null result lets Glide move on to the next decoder registered for this source.
                return null
            }
            // The page is closed before the renderer, as PdfRenderer requires. Size comes from the
            // page, in points, rather than from width and height: a 595 by 842 page gives about 2
            // MB at four bytes per pixel.
            pdfRenderer.openPage(0).use { page ->
                val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                // Pages render onto transparency, so the thumbnail gets a paper-white background.
                bitmap.eraseColor(Color.WHITE)
                // Null clip and transform spread the page over the whole bitmap, which must be
                // ARGB_8888 for render to accept it.
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                // The bitmap returns to Glide's pool once the resource is released.
                return BitmapResource.obtain(bitmap, bitmapPool)
            }
        }
    }

    companion object {
        private val PDF_HEADER = "%PDF".toByteArray(Charsets.US_ASCII)
    }
}
