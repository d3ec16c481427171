/*
 * Loads images into an ImageView asynchronously. Paths and files go through the app's Glide
 * module, with PDF paths decoded as bitmaps. SVG files go through Coil with an SVG decoder. Each
 * call starts one request that targets this view.
 */
package com.syvofen.camerascanner.extensions

import android.widget.ImageView

import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.data.model.DisplayingType
import com.syvofen.camerascanner.glide.GlideApp

import java.io.File

fun ImageView.loadPdfThumbnail(filePath: String, displayingType: DisplayingType) {
    // If the thumbnail can't load, list rows fall back to a file icon and grid cells to a gray
    // block.
    val errorDrawableId = when (displayingType) {
        DisplayingType.LIST -> R.drawable.ic_file
        DisplayingType.GRID -> android.R.color.darker_gray
    }

    GlideApp.with(context).asBitmap().load(filePath).error(errorDrawableId).into(this)
}

/**
 * Uses the same gray fallback as the grid case.
 */
fun ImageView.loadPdfThumbnail(filePath: String) {
    GlideApp.with(context).asBitmap().load(filePath).error(android.R.color.darker_gray).into(this)
}

fun ImageView.load(filePath: String) {
    GlideApp.with(context).load(File(filePath)).into(this)
}

fun ImageView.loadSvgImage(file: File) {
    // A new ImageLoader with its own SVG decoder is built on every call.
    val imageLoader = ImageLoader.Builder(context).components {
        add(SvgDecoder.Factory())
    }.build()
    val request = ImageRequest.Builder(context).data(file).target(imageView = this).build()

    imageLoader.enqueue(request)
}
