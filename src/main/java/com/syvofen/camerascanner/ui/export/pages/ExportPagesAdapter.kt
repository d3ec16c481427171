/*
 * Shows file paths as a list of page thumbnails, each with a checkbox image for its selection
 * state. The adapter keeps its own copy of the items, which setSelectableFilePathsItems replaces
 * wholesale, and it never changes selection itself. A tap only reports the requested new state
 * through onCheckedChangeListener, and the checkbox redraws once the owner pushes an updated list.
 */
package com.syvofen.camerascanner.ui.export.pages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.data.model.SelectableFilePathItem
import com.syvofen.camerascanner.databinding.ItemListExportPagesBinding
import com.syvofen.camerascanner.extensions.load

class ExportPagesAdapter: RecyclerView.Adapter<ExportPagesAdapter.ExportFilePagesViewHolder>() {

    private val selectableFilePathItems: MutableList<SelectableFilePathItem> = mutableListOf()

    /**
     * Defaults to a no-op, so taps before the owner assigns a listener do nothing.
     */
    var onCheckedChangeListener: (filePath: String, isChecked: Boolean) -> Unit = { _, _ -> }

    inner class ExportFilePagesViewHolder(private val binding: ItemListExportPagesBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(selectableFilePathItem: SelectableFilePathItem) {
            with(binding){
                imageViewPage.load(selectableFilePathItem.filePath)
                imageViewSelection.applyImageResource(selectableFilePathItem.isSelected)
                // Sends the inverse of isSelected as captured at bind time, e.g. a tap on an
                // unselected page reports true; nothing local changes until a new list is set.
                root.setOnClickListener {
                    onCheckedChangeListener(
                        selectableFilePathItem.filePath,
                        !selectableFilePathItem.isSelected
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportFilePagesViewHolder {
        val binding = ItemListExportPagesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExportFilePagesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExportFilePagesViewHolder, position: Int) {
        holder.bind(selectableFilePathItems[position])
    }

    override fun getItemCount(): Int = selectableFilePathItems.size

    fun setSelectableFilePathsItems(selectableFilePathItems: List<SelectableFilePathItem>){
        this.selectableFilePathItems.clear()
        this.selectableFilePathItems.addAll(selectableFilePathItems)
        // Every row is rebound, since the whole list may differ after the clear and refill.
        notifyDataSetChanged()
    }

    private fun AppCompatImageView.applyImageResource(isSelected: Boolean) {
        setImageResource(
            if (isSelected){
                R.drawable.ic_checkbox_selected_export_file
            } else {
                R.drawable.ic_checkbox_not_selected_export_file
            }
        )
    }

}
