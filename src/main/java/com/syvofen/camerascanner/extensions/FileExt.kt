package com.syvofen.camerascanner.extensions

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.Log

import java.io.File

fun File.pagesCount(): Int {
    return try {
        // The descriptor and renderer are never closed here.
        with(ParcelFileDescriptor.open(this, ParcelFileDescriptor.MODE_READ_ONLY)) {
            PdfRenderer(this).pageCount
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
