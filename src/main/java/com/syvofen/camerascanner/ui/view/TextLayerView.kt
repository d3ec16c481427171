/*
 * Shows an image with a text editor over it, lets the user turn the typed text into a label they
 * can drag across the image, and reports that label's placement and style. show() opens the
 * editing panel. The add button copies the text into the label, shows it, closes the panel and
 * keyboard, and tells onAddedTextVisibilityListener. Touch events on the label move it within the
 * image's bounds, and getTextLayer turns the label's position into coordinates relative to the
 * image. hide() closes the view, hides the label and clears the typed text.
 */
package com.syvofen.camerascanner.ui.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvofen.camerascanner.data.model.TextLayer
import com.syvofen.camerascanner.databinding.ViewTextLayerBinding
import com.syvofen.camerascanner.extensions.isValidText
import com.syvofen.camerascanner.util.KeyBoardUtils
import com.syvofen.documentscanner.common.extensions.scaledBitmap
import id.zelory.compressor.determineImageRotation
import java.io.File

class TextLayerView : ConstraintLayout {
    val binding: ViewTextLayerBinding by lazy {
        ViewTextLayerBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }
    /**
     * Offset from the finger to the label's top-left corner, taken at ACTION_DOWN so the grabbed
     * point stays under the finger; e.g. label x 100 and rawX 150 give -50, and a later rawX 170
     * moves the label to 120.
     */
    private var _dX = 0f
    private var _dY = 0f

    var onAddedTextVisibilityListener: (visible: Boolean) -> Unit = {}

    // Drags the added text, keeping it inside the bounds of the edited image
    private val onTouchListener = OnTouchListener { view, event ->
        val x = event.rawX
        val y = event.rawY

        // Masking strips the pointer-index bits; every action other than down and move leaves the
        // label where it is.
        when (event.action.and(MotionEvent.ACTION_MASK)) {
            MotionEvent.ACTION_DOWN -> {
                _dX = binding.layoutAddedText.x - x
                _dY = binding.layoutAddedText.y - y
            }

            MotionEvent.ACTION_MOVE -> {
                val newTextXPosition = x + _dX
                val newTextWidthPosition =
                    binding.layoutAddedText.width + newTextXPosition

                val newTextYPosition = y + _dY
                val newTextHeightPosition =
                    binding.layoutAddedText.height + newTextYPosition

                // Each axis is checked on its own, so a label stopped at one edge can still slide
                // along the other; a step that would push it past the image is dropped rather than
                // clamped, so it may stop a little short of the edge.
                if (newTextXPosition >= binding.imageViewEdited.x && (newTextWidthPosition) <= binding.imageViewEdited.x + binding.imageViewEdited.width) {
                    binding.layoutAddedText.x = newTextXPosition
                }

                if (newTextYPosition >= binding.imageViewEdited.y && (newTextHeightPosition) <= binding.imageViewEdited.y + binding.imageViewEdited.height) {
                    binding.layoutAddedText.y = newTextYPosition
                }
            }
        }

        binding.root.invalidate()
        // Consuming the event is what keeps the following ACTION_MOVE events coming to this
        // listener.
        true
    }

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    init {
        // The add button starts disabled, and the text watcher below enables it only while the
        // text passes isValidText.
        binding.viewPageEditText.imageButtonAdd.isEnabled = false

        binding.viewPageEditText.imageButtonAdd.setOnClickListener {
            binding.textViewAddedText.text =
                binding.viewPageEditText.editText.text.toString()
            binding.layoutAddedText.visibility = View.VISIBLE
            onAddedTextVisibilityListener(true)
            binding.viewPageEditText.root.visibility = View.GONE
            KeyBoardUtils.hideKeyBoard(
                it.context, binding.viewPageEditText.editText
            )
        }
        binding.viewPageEditText.editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    binding.viewPageEditText.imageButtonAdd.isEnabled =
                        s.toString().isValidText()
                }

                override fun afterTextChanged(s: Editable?) = Unit

            })


        binding.layoutAddedText.setOnTouchListener(onTouchListener)
    }

    fun setImageForEditing(file: File): Boolean {
        val bitmap = BitmapFactory.decodeFile(file.path)
        // The rotation is corrected before scaling; if decodeFile returns null, the !! throws a
        // NullPointerException.
        val rotatedBitmap = determineImageRotation(file, bitmap!!)
        // Posting waits until layout is done, so layoutImage reports its measured size rather than
        // zero; the Boolean returned only says whether the runnable was queued.
        return binding.root.post {

            val scaledBitmap = rotatedBitmap.scaledBitmap(
                binding.layoutImage.width,
                binding.layoutImage.height
            )

            binding.imageViewEdited.setImageBitmap(scaledBitmap)
        }

    }

    fun setTypeface(
        typeface: Typeface
    ) {
        binding.viewPageEditText.editText.typeface = typeface
        binding.textViewAddedText.typeface = typeface
    }

    fun setTextSize(size: Int) {
        // Both views use the same sp size, so the label matches what was typed in the editor.
        binding.textViewAddedText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
        binding.viewPageEditText.editText.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            size.toFloat()
        )
    }

    /**
     * The typed text is cleared so the next show() starts empty; the result is null only when the
     * editor's text is null.
     */
    fun hide(): Unit? {
        visibility = View.GONE
        binding.layoutAddedText.visibility = View.GONE
        onAddedTextVisibilityListener(false)
        return binding.viewPageEditText.editText.text?.clear()
    }

    fun show() {
        visibility = View.VISIBLE
        binding.viewPageEditText.root.visibility = View.VISIBLE
    }

    fun getTextLayer(): TextLayer {
        // The label's offset within its layout plus the layout's x, minus the image's x, plus the
        // start padding gives the text's left edge relative to the image; e.g. 10 + 200 - 50 + 8 =
        // 168. The y value uses the baseline instead of the top.
        val x =
            binding.textViewAddedText.x - binding.imageViewEdited.x + binding.textViewAddedText.paddingStart + binding.layoutAddedText.x
        val y = binding.textViewAddedText.y - binding.imageViewEdited.y + binding.textViewAddedText.baseline + binding.layoutAddedText.y
        // The text size comes from textSize, which is in pixels rather than sp.
        return TextLayer(
            binding.imageViewEdited.width,
            binding.imageViewEdited.height,
            binding.textViewAddedText.text.toString(),
            binding.textViewAddedText.textSize,
            PointF(x, y),
            binding.textViewAddedText.typeface
        )
    }
}
