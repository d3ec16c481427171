/*
 * Tells DiffUtil how two scan-type lists differ. Rows match by scanType, and a row counts as
 * unchanged only when the whole items are equal.
 */
package com.syvofen.camerascanner.ui.document.camera

import androidx.recyclerview.widget.DiffUtil

import com.syvofen.camerascanner.data.model.ScanTypeItem

class ScanTypeItemDiffCallback(
    private val oldScanTypeItems: List<ScanTypeItem>,
    private val newScanTypeItems: List<ScanTypeItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldScanTypeItems.size
    }

    override fun getNewListSize(): Int {
        return newScanTypeItems.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldScanTypeItems[oldItemPosition].scanType == newScanTypeItems[newItemPosition].scanType
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Moving the selection from FREE_TRANSFORM to PASSPORT keeps all three rows matched but
        // flags two of them as changed, so two rows rebind.
        return oldScanTypeItems[oldItemPosition] == newScanTypeItems[newItemPosition]
    }
}
