/*
 * Shows the two most recent scans and the total scan count. setPreviews treats the end of the list
 * as the newest scan and loads paths through the project's load extension.
 */
package com.syvofen.camerascanner.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.databinding.ViewScannedImagesPreviewBinding
import com.syvofen.camerascanner.extensions.load
import java.io.File

class ScannedImagesPreviewView : ConstraintLayout {

    private val binding = ViewScannedImagesPreviewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    fun setPreviews(
        files: List<File>
    ) = binding.run {
        // With one file only the last-scanned view is loaded and the previous view keeps its
        // content. With none, a colour resource fills the last-scanned view.
        if (files.isNotEmpty()) {
            if (files.size > 1) {
                // Example: [a, b, c] gives [b, c], reversed to [c, b], so c fills the last-scanned
                // view and b the previous one.
                files.takeLast(2).reversed().run {
                    imageViewLastScanned.load(first().path)
                    imageViewPreviousLastScanned.load(last().path)
                }
            } else imageViewLastScanned.load(files.last().path)
        } else imageViewLastScanned.setImageResource(R.color.button_color_10)
        textViewScannedImagesCount.text = files.size.toString()
    }
}
