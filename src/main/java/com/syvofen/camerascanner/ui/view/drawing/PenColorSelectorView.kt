/*
 * Hosts four fixed pen color swatches and a color picker icon, and keeps a single swatch marked,
 * starting with black. Tapping a swatch clears every mark, marks the tapped swatch and reports its
 * color through onColorSelectListener. Tapping the picker icon is only forwarded to
 * onColorPickerClickListener.
 */
package com.syvofen.camerascanner.ui.view.drawing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import com.syvofen.camerascanner.databinding.ViewPenColorSelectorBinding

class PenColorSelectorView(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs) {

    private val binding: ViewPenColorSelectorBinding =
        ViewPenColorSelectorBinding.inflate(LayoutInflater.from(context), this, true)

    var onColorSelectListener: ((color: Int) -> Unit) = {}
    var onColorPickerClickListener: (() -> Unit) = {}

    /**
     * Shared by the four swatches only, so the cast to PenColorView holds for every view it
     * receives.
     */
    private val onColorClickListener = OnClickListener { view ->
        clearSelectedColors()
        val penColorView = view as PenColorView
        penColorView.selectedState = true
        onColorSelectListener.invoke(penColorView.penColor)
    }

    init {
        with(binding) {

            penColorViewBlack.setOnClickListener(onColorClickListener)
            penColorViewBlack.selectedState = true

            penColorViewRed.setOnClickListener(onColorClickListener)
            penColorViewGreen.setOnClickListener(onColorClickListener)
            penColorViewBlue.setOnClickListener(onColorClickListener)

            imageViewColorPicker.setOnClickListener {
                onColorPickerClickListener()
            }
        }
    }

    /**
     * Unmarks only those direct children of the binding root that are PenColorView; other children
     * are skipped by the safe cast.
     */
    fun clearSelectedColors() {
        with(binding) {
            root.children.forEach { child ->
                (child as? PenColorView)?.selectedState = false
            }
        }
    }

}
