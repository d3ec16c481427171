/*
 * Builds system share chooser intents for one or several files. Each file is sent as a
 * FileProvider content URI with read permission granted to the receiving app. Its MIME type is
 * picked from the file extension.
 */
package com.syvofen.camerascanner.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider

import java.io.File
import java.util.Locale

object ShareUtil {

    /**
     * Wildcard type, used for unknown extensions and for mixed file lists.
     */
    private const val MIME_ANY = "*/*"

    fun createShareIntent(context: Context, file: File): Intent {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = file.mimeType()
            putExtra(Intent.EXTRA_STREAM, file.toContentUri(context))
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // A null title lets the chooser show its default title.
        return Intent.createChooser(intent, null)
    }

    /**
     * Mixed types, e.g. a pdf and a jpg, are sent as the any type.
     */
    fun createShareIntent(context: Context, files: List<File>): Intent {
        // FileProvider throws if a file lies outside the paths the provider is set up to share.
        val uris = files.mapTo(ArrayList<Uri>()) { it.toContentUri(context) }
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            type = files.map { it.mimeType() }.distinct().singleOrNull() ?: MIME_ANY
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        return Intent.createChooser(intent, null)
    }

    // The authority matches the provider declared in the manifest.
    private fun File.toContentUri(context: Context): Uri =
        FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", this)

    private fun File.mimeType(): String = when (extension.lowercase(Locale.ROOT)) {
        "pdf" -> "application/pdf"
        "jpg", "jpeg" -> "image/jpeg"
        "png" -> "image/png"
        "txt" -> "text/plain"
        else -> MIME_ANY
    }
}
