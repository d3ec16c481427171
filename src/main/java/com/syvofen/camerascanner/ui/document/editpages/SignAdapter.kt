/*
 * Shows signatures in a RecyclerView: the first row is a button for drawing a new signature, and
 * each following row is a signature file rendered as an SVG image. setSignItems rebuilds the
 * backing list. getItemViewType picks the row kind from the item's class, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder attaches clicks that call the two callback
 * properties. The callbacks are read when a click happens, so they can be replaced after rows are
 * bound.
 */
package com.syvofen.camerascanner.ui.document.editpages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.syvofen.camerascanner.databinding.ItemButtonAddSignBinding
import com.syvofen.camerascanner.databinding.ItemListSignBinding
import com.syvofen.camerascanner.extensions.loadSvgImage
import java.io.File

class SignAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Header is a single object, so every rebuilt list puts the same instance at position 0.
     */
    sealed class DataItem {
        object Header : DataItem()
        data class SignItem(val signFile: File) : DataItem()
    }

    companion object {
        /**
         * TYPE_DRAW marks the header row and TYPE_SIGN marks file rows.
         */
        private const val TYPE_DRAW = 2
        private const val TYPE_SIGN = 1
    }

    var onDrawClickListener: () -> Unit = {}
    var onSignClickListener: (File) -> Unit = {}

    /**
     * The list is empty until setSignItems runs, and from then on it always starts with Header.
     */
    private val signItems = mutableListOf<DataItem>()


    override fun getItemViewType(position: Int) = if (signItems[position] is DataItem.Header) TYPE_DRAW else TYPE_SIGN


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = if (viewType == TYPE_DRAW) {
        DrawButtonViewHolder(ItemButtonAddSignBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    } else {
        SignViewHolder(ItemListSignBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SignViewHolder) {
            // This cast holds because only SignItem positions report TYPE_SIGN.
            holder.bind((signItems[position] as DataItem.SignItem).signFile)
        } else if (holder is DrawButtonViewHolder) {
            holder.bind()
        }
    }


    inner class SignViewHolder(
            private val binding: ItemListSignBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click passes the same file that was loaded into the image.
         */
        fun bind(signFile: File): AppCompatImageView = with(binding) {
            imageViewSign.loadSvgImage(signFile)
            imageViewSign.setOnClickListener { onSignClickListener(signFile) }
            imageViewSign
        }

    }

    inner class DrawButtonViewHolder(
            private val binding: ItemButtonAddSignBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() = with(binding) {
            buttonAddSign.setOnClickListener {
                onDrawClickListener()
            }
        }

    }


    override fun getItemCount() = signItems.size

    fun setSignItems(signFiles: List<File>) {
        // An empty signFiles still gives one row (the button), and three files give four rows,
        // with the files at positions 1 to 3.
        val header = listOf(DataItem.Header)
        val signs = signFiles.map { DataItem.SignItem(it) }
        signItems.run {
            clear()
            addAll(header + signs)
        }
        // The whole list is redrawn, with no per-item change tracking.
        notifyDataSetChanged()
    }


}
