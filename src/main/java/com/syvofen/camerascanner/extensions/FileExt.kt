package com.syvofen.camerascanner.extensions

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.Log

import java.io.File

fun File.pagesCount(): Int {
    return try {
        // The renderer and the descriptor are closed once the count is read.
        ParcelFileDescriptor.open(this, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
            PdfRenderer(descriptor).use { it.pageCount }
        }
    } catch (e: Exception) {
        Log.e("FileExt", "Can't get pages count")
        0
    }
}

/**
 * Case-sensitive check on the name only, so "PDF" fails.
 */
fun File.isPdf(): Boolean {
    return extension == "pdf"
}
