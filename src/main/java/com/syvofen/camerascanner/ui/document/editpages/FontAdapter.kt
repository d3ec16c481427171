/*
 * Shows one row per Font enum constant, with each row's label and typeface rendered in that font,
 * and reports the typeface of a tapped row through onClickListener. The list is fixed when the
 * adapter is built from Font.values(), so the row order follows the enum's declaration order and
 * the item count never changes.
 */
package com.syvofen.camerascanner.ui.document.editpages

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.data.model.Font
import com.syvofen.camerascanner.databinding.ItemListFontBinding

class FontAdapter : RecyclerView.Adapter<FontAdapter.FontViewHolder>() {

    /**
     * The positions passed to onBindViewHolder index straight into this enum snapshot.
     */
    private val fonts = Font.values().toList()

    /**
     * The default does nothing, so taps do nothing until a caller assigns a listener. Rows look
     * this property up at tap time, which means a later assignment also reaches rows that are
     * already bound.
     */
    var onClickListener: (Typeface) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontViewHolder {
        return FontViewHolder(
            ItemListFontBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: FontViewHolder, position: Int) {
        holder.bind(font = fonts[position])
    }

    override fun getItemCount(): Int {
        return fonts.size
    }

    inner class FontViewHolder(private val binding: ItemListFontBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets the label and typeface for the given font, installs the click handler, and returns
         * the text view.
         */
        fun bind(font: Font): AppCompatTextView = with(binding) {
            val resources = root.resources
            val context = root.context

            with(textViewFont) {
                // Each branch pairs a label string resource with a font resource. For example,
                // Font.BOLD shows the bold string in gilroy_bold.
                when (font) {
                    Font.REGULAR -> {
                        text = resources.getString(R.string.regular)
                        typeface = ResourcesCompat.getFont(
                            context,
                            R.font.gilroy_regular
                        )
                    }
                    Font.MEDIUM -> {
                        text = resources.getString(R.string.medium)
                        typeface = ResourcesCompat.getFont(
                            context,
                            R.font.gilroy_medium
                        )
                    }
                    Font.SEMI_BOLD -> {
                        text = resources.getString(R.string.semibold)
                        typeface = ResourcesCompat.getFont(
                            context,
                            R.font.gilroy_semibold
                        )
                    }
                    Font.BOLD -> {
                        text = resources.getString(R.string.bold)
                        typeface = ResourcesCompat.getFont(
                            context,
                            R.font.gilroy_bold
                        )
                    }
                    Font.EXTRA_BOLD -> {
                        text = resources.getString(R.string.extra_bold)
                        typeface = ResourcesCompat.getFont(
                            context,
                            R.font.gilroy_extrabold
                        )
                    }
                }

                // Every bind replaces the view's previous click listener, so a recycled row
                // reports its newly bound font.
                setOnClickListener {
                    // The typeface is read from the view at tap time, not from the font argument,
                    // so the listener receives whatever typeface the view currently holds.
                    onClickListener(binding.textViewFont.typeface)
                }
                this
            }
        }
    }
}
