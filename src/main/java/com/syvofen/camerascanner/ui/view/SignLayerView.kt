/*
 * Lets the user place a signature over an edited photo. setImageForEditing shows the photo,
 * setSign loads an SVG signature at a base size taken from the SVG's own proportions,
 * setSignScalePercentSize resizes it, and the touch listener drags it while keeping it inside the
 * photo. originalSignWidth, originalSignHeight and scalePercent are shared: setSign sets the base
 * size and resets the scale, and scaling is always relative to that base. Call setSign before
 * scaling, because until then the base size is 0. getSignLayer reports the sign's position
 * relative to the photo, together with these sizes.
 */
package com.syvofen.camerascanner.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.util.AttributeSet
import android.util.Xml
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.data.model.SignLayer
import com.syvofen.camerascanner.databinding.ViewSignLayerBinding
import com.syvofen.camerascanner.extensions.loadSvgImage
import com.syvofen.documentscanner.common.extensions.scaledBitmap
import id.zelory.compressor.determineImageRotation
import java.io.File
import java.io.StringReader
import androidx.constraintlayout.widget.ConstraintLayout
import org.xmlpull.v1.XmlPullParser
import timber.log.Timber
import kotlin.math.roundToInt

@SuppressLint("ClickableViewAccessibility")
class SignLayerView : ConstraintLayout {
    /**
     * Inflated and attached to this view on first access, which is in init, so the child views
     * exist before any method runs.
     */
    val binding by lazy { ViewSignLayerBinding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * Base sign size in pixels before scaling. If setSign cannot read an SVG size, these keep
     * their previous values, which are 0 for the first sign.
     */
    private var originalSignWidth = 0
    private var originalSignHeight = 0
    /**
     * Offset between the finger and the sign's top-left corner, recorded on ACTION_DOWN, so the
     * grabbed point stays under the finger while dragging.
     */
    private var mXDelta = 0f
    private var mYDelta = 0f
    private var scalePercent = 100

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun setImageForEditing(file: File) = binding.run {
        // decodeFile returns null for an unreadable file, and the !! then throws.
        val bitmap = determineImageRotation(file, BitmapFactory.decodeFile(file.path)!!)
        // Posted so layoutImage has been measured first; before layout its width and height are 0.
        root.post {
            val scaledBitmap = bitmap.scaledBitmap(layoutImage.width, layoutImage.height)
            imageViewEdited.setImageBitmap(scaledBitmap)
        }
    }

    fun setSign(signFile: File) {
        // A new sign always starts at its base size.
        scalePercent = 100
        val signSize = getSignSize(signFile)
        Timber.e("svg original sizes - $signSize")
        signSize?.let {
            calculateNewSizes(it)
        }
        val params = binding.imageViewSign.layoutParams as LayoutParams
        params.width = originalSignWidth
        params.height = originalSignHeight
        binding.imageViewSign.layoutParams = params
        binding.imageViewSign.invalidate()
        binding.imageViewSign.loadSvgImage(signFile)
    }

    fun setSignScalePercentSize(scalePercent: Float) {
        // Integer math truncates: a base of 300x150 with 50.7 becomes 50%, giving 150x75.
        this.scalePercent = scalePercent.toInt()
        val params = binding.imageViewSign.layoutParams as LayoutParams
        params.width = originalSignWidth * this.scalePercent / 100
        params.height = originalSignHeight * this.scalePercent / 100
        binding.imageViewSign.layoutParams = params
        binding.imageViewSign.invalidate()
    }

    fun getSignLayer(): SignLayer {
        // Both views share this layout, so subtracting the photo's x and y gives the offset from
        // the photo's top-left corner.
        val x = binding.imageViewSign.x - binding.imageViewEdited.x
        val y = binding.imageViewSign.y - binding.imageViewEdited.y
        return SignLayer(binding.imageViewEdited.width, binding.imageViewEdited.height, scalePercent, PointF(x, y), originalSignWidth, originalSignHeight, binding.imageViewSign.drawable)
    }

    private val onTouchListener =  OnTouchListener { _, event ->
        val x = event.rawX
        val y = event.rawY
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                mXDelta = binding.imageViewSign.x - x
                mYDelta = binding.imageViewSign.y - y
            }
            MotionEvent.ACTION_MOVE -> {
                val newX = x + mXDelta
                val newWidth = newX + binding.imageViewSign.width
                val newY = y + mYDelta
                val newHeight = newY + binding.imageViewSign.height
                // Each axis is checked on its own, so the sign can slide along an edge even when
                // the other axis is blocked. For example, with the photo at x=0, width 1000, and a
                // sign width of 200, only newX values from 0 to 800 are applied.
                if (newX >= binding.imageViewEdited.x && newWidth <= binding.imageViewEdited.x + binding.imageViewEdited.width) {
                    binding.imageViewSign.x = newX
                }
                if (newY >= binding.imageViewEdited.y && newHeight <= binding.imageViewEdited.y + binding.imageViewEdited.height) {
                    binding.imageViewSign.y = newY
                }
            }
        }
        binding.root.invalidate()
        // Returning true consumes ACTION_DOWN, which is needed for the later MOVE events to reach
        // this listener.
        true
    }

    init {
        binding.imageViewSign.setOnTouchListener(onTouchListener)
    }

    // Function to get the width and height of the SVG
    private fun getSignSize(file: File): Pair<Float, Float>? {
        val parser: XmlPullParser = Xml.newPullParser()
        try {
            parser.setInput(StringReader(file.readText()))
            var eventType = parser.eventType
            var width: Float? = null
            var height: Float? = null
            var viewBox: String? = null

            while (eventType != XmlPullParser.END_DOCUMENT) {
                // Every svg start tag overwrites the values, so the last one in the file wins.
                // Values with units, such as "100px", parse to null and fall back to the viewBox.
                if (eventType == XmlPullParser.START_TAG && parser.name.equals("svg", ignoreCase = true)) {
                    width = parser.getAttributeValue(null, "width")?.toFloatOrNull()
                    height = parser.getAttributeValue(null, "height")?.toFloatOrNull()
                    viewBox = parser.getAttributeValue(null, "viewBox")
                }
                eventType = parser.next()
            }

            // Use viewBox if width/height attributes are not found
            if (width == null || height == null) {
                // Splits on single spaces only, so a viewBox with commas or doubled spaces does
                // not give four parts, and the method returns null.
                val viewBoxValues = viewBox?.split(" ")
                if (viewBoxValues != null && viewBoxValues.size == 4) {
                    width = viewBoxValues[2].toFloatOrNull()
                    height = viewBoxValues[3].toFloatOrNull()
                }
            }

            return if (width != null && height != null) {
                Pair(width, height)
            } else {
                null
            }
        } catch (e: Exception) {
            Timber.e(e)
            return null
        }
    }

    private fun calculateNewSizes(sizes: Pair<Float, Float>) {
        // Fixed width; the height keeps the SVG's aspect ratio
        originalSignWidth = resources.getDimensionPixelSize(R.dimen.sign_min_width)
        // For example, with sign_min_width at 300 px and an SVG of 200x100, the height is
        // 300*100/200 = 150.
        originalSignHeight = (originalSignWidth * sizes.second / sizes.first).roundToInt()
    }
}
