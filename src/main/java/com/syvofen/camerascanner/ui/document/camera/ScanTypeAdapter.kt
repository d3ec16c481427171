/*
 * Shows the scan types as a list of labels, colours the selected one and reports taps. The owner
 * pushes new lists through setScanTypeItems, which diffs each new list against the held items so
 * that only changed rows rebind. The owner receives the tapped type through
 * onScanTypeClickListener.
 */
package com.syvofen.camerascanner.ui.document.camera

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.data.model.ScanType
import com.syvofen.camerascanner.data.model.ScanTypeItem
import com.syvofen.camerascanner.databinding.ItemListScanTypeBinding

class ScanTypeAdapter : RecyclerView.Adapter<ScanTypeAdapter.ScanTypeViewHolder>() {

    /**
     * The adapter's own list, refilled in place by setScanTypeItems, so the adapter never keeps
     * the caller's list instance.
     */
    private val scanTypeItems = mutableListOf<ScanTypeItem>()

    /**
     * Defaults to a no-op, so taps made before a listener is set do nothing.
     */
    var onScanTypeClickListener: (ScanType) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScanTypeViewHolder {
        val binding = ItemListScanTypeBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ScanTypeViewHolder(binding)
    }

    override fun getItemCount(): Int = scanTypeItems.size

    override fun onBindViewHolder(holder: ScanTypeViewHolder, position: Int) {
        holder.bind(scanTypeItems[position])
    }

    fun setScanTypeItems(scanTypeItems: List<ScanTypeItem>) {
        // The diff is computed while this list still holds the old items. Only then is the list
        // refilled and the updates dispatched, so the rebinds read the new items.
        DiffUtil
            .calculateDiff(ScanTypeItemDiffCallback(this.scanTypeItems, scanTypeItems))
            .apply {
                this@ScanTypeAdapter.scanTypeItems.run {
                    clear()
                    addAll(scanTypeItems)
                }
            }
            .dispatchUpdatesTo(this)
    }

    inner class ScanTypeViewHolder(private val binding: ItemListScanTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The when is used as a value, so any new ScanType needs a label branch here. The click
         * listener is replaced on each bind, so a recycled row reports the item it currently
         * shows.
         */
        fun bind(scanTypeItem: ScanTypeItem): AppCompatTextView = with(binding) {
            textView.apply {
                text = when(scanTypeItem.scanType) {
                    ScanType.ID_CARD -> root.context.getString(R.string.camera_id_card_scan_type)
                    ScanType.FREE_TRANSFORM -> root.context.getString(R.string.camera_free_transform_scan_type)
                    ScanType.PASSPORT -> root.context.getString(R.string.camera_passport_scan_type)
                }
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if(scanTypeItem.isSelected) R.color.buttonColor else R.color.text
                    )
                )
                setOnClickListener { onScanTypeClickListener.invoke(scanTypeItem.scanType) }
            }
        }
    }
}
