/*
 * Renders one file's export tile: up to three stacked page thumbnails, a page count and a
 * selection checkbox. setPreview derives the page count from the file and looks up cached page
 * images by name in a cache folder. It shows only as many thumbnail views as the page count allows
 * and loads each image it finds with Coil.
 */
package com.syvofen.camerascanner.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.databinding.ViewFilePreviewForExportBinding
import com.syvofen.camerascanner.extensions.pagesCount
import java.io.File

class FilePreviewForExportView : ConstraintLayout {

    private val binding = ViewFilePreviewForExportBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Each thumbnail lookup lists the same folder again, and if the folder is missing, listFiles
     * returns null and no image is loaded. Example: a three-page "scan.pdf" searches the scan
     * folder for scan-page-0.jpg, scan-page-1.jpg and scan-page-2.jpg.
     */
    @SuppressLint("SetTextI18n")
    fun setPreview(filePath: String, isSelected: Boolean) = binding.run {
        val file = File(filePath)
        val pagesCount = file.pagesCount()
        // Page previews are cached as "<name>-page-<index>.jpg" inside a folder named after the file
        val pagesFolderPath = "${context?.externalCacheDir?.path}/${file.nameWithoutExtension}"
        val pagesFolder = File(pagesFolderPath)
        imageViewThirdPreview.run {
            // The third view appears only with at least three pages; with two pages it is GONE and
            // its lookup is skipped.
            visibility = if (pagesCount >= MAX_PREVIEWS) VISIBLE else GONE
            if (pagesCount >= MAX_PREVIEWS)
                pagesFolder.listFiles()?.find {
                    it.name == "${file.nameWithoutExtension}-$INDEX_PREFIX-$INDEX_FOR_THIRD_PREVIEW.$FILE_EXTENSION"
                }?.path?.let { load(it) }
        }
        imageViewSecondPreview.run {
            // The second view needs two or more pages, so a one-page file shows only the first
            // thumbnail.
            visibility = if (pagesCount > MIN_PREVIEWS) VISIBLE else GONE
            if (pagesCount > MIN_PREVIEWS)
                pagesFolder.listFiles()?.find {
                    it.name == "${file.nameWithoutExtension}-$INDEX_PREFIX-$INDEX_FOR_SECOND_PREVIEW.$FILE_EXTENSION"
                }?.path?.let { load(it) }
        }
        // The first thumbnail has no visibility check and is looked up for any page count,
        // including zero.
        pagesFolder.listFiles()?.find {
            it.name == "${file.nameWithoutExtension}-$INDEX_PREFIX-$INDEX_FOR_FIRST_PREVIEW.$FILE_EXTENSION"
        }?.path?.let { imageViewFirstPreview.load(it) }
        applyImageResource(imageViewSelection, isSelected)
        textViewFilePagesCount.text = pagesCount.toString()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun applyImageResource(
        imageView: AppCompatImageView,
        isSelected: Boolean
    ) =
        imageView.setImageResource(
            if (isSelected) R.drawable.ic_checkbox_selected_export_file
            else R.drawable.ic_checkbox_not_selected_export_file
        )

    /**
     * The indexes are zero-based page numbers in the cached names. MAX_PREVIEWS and MIN_PREVIEWS
     * are the page-count thresholds for the third and second views.
     */
    companion object {
        private const val INDEX_FOR_THIRD_PREVIEW = 2
        private const val INDEX_FOR_SECOND_PREVIEW = 1
        private const val INDEX_FOR_FIRST_PREVIEW = 0
        private const val MAX_PREVIEWS = 3
        private const val MIN_PREVIEWS = 1
        private const val FILE_EXTENSION = "jpg"
        private const val INDEX_PREFIX = "page"
    }
}
