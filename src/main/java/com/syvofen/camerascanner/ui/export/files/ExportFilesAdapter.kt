/*
 * Shows file previews in a horizontal list and reports taps through a callback; it never changes
 * the selection itself. A preview's checked look changes only when its owner passes a new list to
 * setSelectableFileItems. Each bind sets a click that asks for the opposite of the item's current
 * isSelected.
 */
package com.syvofen.camerascanner.ui.export.files

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvofen.camerascanner.data.model.SelectableFilePathItem
import com.syvofen.camerascanner.databinding.ItemListExportFilesBinding

class ExportFilesAdapter : RecyclerView.Adapter<ExportFilesAdapter.ExportFileViewHolder>() {
    /**
     * A local copy that each setSelectableFileItems call replaces in full.
     */
    private val selectableFilePathItems = mutableListOf<SelectableFilePathItem>()

    /**
     * The no-op default means taps made before a listener is assigned are dropped.
     */
    var onCheckedChangeListener: (file: String, isChecked: Boolean) -> Unit = { _, _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportFileViewHolder {
        val binding = ItemListExportFilesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ExportFileViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return selectableFilePathItems.size
    }

    override fun onBindViewHolder(holder: ExportFileViewHolder, position: Int) {
        holder.bind(selectableFilePathItems[position])
    }

    fun setSelectableFileItems(selectableFileItems: List<SelectableFilePathItem>) {
        this.selectableFilePathItems.clear()
        this.selectableFilePathItems.addAll(selectableFileItems)
        // Redraws every row with no diffing, which suits replacing the whole list.
        notifyDataSetChanged()
    }

    inner class ExportFileViewHolder(
        private val binding: ItemListExportFilesBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(selectableFileItem: SelectableFilePathItem) {
            with(binding) {
                filePreviewForExportView.setPreview(
                    selectableFileItem.filePath,
                    selectableFileItem.isSelected
                )
                // The click captures the item from this bind, so it always asks for the inverse of
                // the state last shown. The next bind replaces both the item and the listener.
                root.setOnClickListener {
                    onCheckedChangeListener(
                        selectableFileItem.filePath,
                        !selectableFileItem.isSelected
                    )
                }
            }
        }
    }
}
