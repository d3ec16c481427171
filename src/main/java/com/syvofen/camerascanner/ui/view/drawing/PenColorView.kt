/*
 * Shows one color swatch tinted from the penColor XML attribute, along with a check image that
 * selectedState shows or hides.
 */
package com.syvofen.camerascanner.ui.view.drawing

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.databinding.ViewPenColorBinding

class PenColorView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val binding: ViewPenColorBinding =
        ViewPenColorBinding.inflate(LayoutInflater.from(context), this, true)

    var selectedState: Boolean = false
        set(isSelected) {
            // The visibility change and the stored value are updated together, so reading
            // selectedState matches what is on screen.
            binding.imageViewSelected.visibility =
                if (isSelected) View.VISIBLE else View.GONE
            field = isSelected
        }

    var penColor = 0

    init {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PenColorView)
        // Without the penColor attribute the color falls back to darker gray.
        penColor =
            typedArray.getColor(R.styleable.PenColorView_penColor, ContextCompat.getColor(context, android.R.color.darker_gray))
        // The attributes are recycled only after penColor has been read, since recycled attributes
        // cannot be read again.
        typedArray.recycle()

        // The tint is applied only once, here, so assigning penColor later changes the color
        // reported to PenColorSelectorView but not the swatch shown.
        ImageViewCompat.setImageTintList(binding.imageViewColor, ColorStateList.valueOf(penColor))

    }

}
