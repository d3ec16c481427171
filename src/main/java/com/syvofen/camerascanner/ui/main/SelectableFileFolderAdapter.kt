/*
 * Shows a folder's files and subfolders in a RecyclerView, either as list rows or as grid cards,
 * each with a selection checkbox that the user toggles by tapping. The adapter wraps each File in
 * a SelectableFileItem that holds its selection flag. It picks a view type from the current
 * DisplayingType and from whether the entry is a directory, then hands the item to the matching
 * holder to bind. The holders share the adapter's displaying type, checkbox-icon helper and
 * documents-count helper, and they report every toggle through onCheckedChangeListener.
 */
package com.syvofen.camerascanner.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.data.model.DisplayingType
import com.syvofen.camerascanner.data.model.SelectableFileItem
import com.syvofen.camerascanner.databinding.ItemListSelectableFileGridBinding
import com.syvofen.camerascanner.databinding.ItemListSelectableFileListBinding
import com.syvofen.camerascanner.databinding.ItemListSelectableFolderGridBinding
import com.syvofen.camerascanner.extensions.emptyString
import com.syvofen.camerascanner.extensions.isPdf
import com.syvofen.camerascanner.extensions.load
import com.syvofen.camerascanner.extensions.loadPdfThumbnail
import com.syvofen.camerascanner.extensions.pagesCount
import java.io.File

class SelectableFileFolderAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View-type codes returned by getItemViewType and matched in onCreateViewHolder; they only
         * need to be distinct.
         */
        private const val LIST_VIEW_HOLDER: Int = 1
        private const val GRID_VIEW_FOLDER_HOLDER: Int = 2
        private const val GRID_VIEW_FILE_HOLDER: Int = 3
    }

    /**
     * Each entry's isSelected decides the checkbox icon, so a recycled row shows the right state
     * when it is bound again.
     */
    private val selectableFileItems = mutableListOf<SelectableFileItem>()

    /**
     * Called after each tap with the new selection state and the tapped file; it defaults to a
     * no-op so holders can invoke it before a caller assigns one.
     */
    var onCheckedChangeListener: ((isChecked: Boolean, file: File) -> Unit) = { _, _ -> }

    /**
     * Read by getItemViewType to choose holders and by the holders, which pass it to
     * loadPdfThumbnail.
     */
    private var displayingType = DisplayingType.LIST

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any unknown code falls back to the list holder, so onBindViewHolder always receives one
        // of the three holder types.
        return when (viewType) {
            LIST_VIEW_HOLDER -> {
                FileFolderListViewHolder(ItemListSelectableFileListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ))
            }
            GRID_VIEW_FOLDER_HOLDER -> {
                FolderGridViewHolder(ItemListSelectableFolderGridBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ))
            }
            GRID_VIEW_FILE_HOLDER -> {
                FileGridViewHolder(ItemListSelectableFileGridBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ))
            }
            else -> {
                FileFolderListViewHolder(ItemListSelectableFileListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Each holder type has its own bind, so the holder is matched by type before the item at
        // this position is bound.
        if (holder is FileFolderListViewHolder) {
            holder.bind(selectableFileItems[position])
        } else if (holder is FileGridViewHolder) {
            holder.bind(selectableFileItems[position])
        } else if (holder is FolderGridViewHolder) {
            holder.bind(selectableFileItems[position])
        }
    }

    override fun getItemCount(): Int = selectableFileItems.size

    /**
     * In LIST mode every entry uses the list row; in GRID mode directories get the folder card and
     * all other entries get the file card. For example, a folder followed by a PDF gives codes 1,
     * 1 in list mode and 2, 3 in grid mode.
     */
    override fun getItemViewType(position: Int): Int {
        val selectableFileItem = selectableFileItems[position]
        return when (displayingType) {
            DisplayingType.LIST -> {
                LIST_VIEW_HOLDER
            }
            DisplayingType.GRID -> {
                if (selectableFileItem.file.isDirectory) GRID_VIEW_FOLDER_HOLDER else GRID_VIEW_FILE_HOLDER
            }
        }
    }

    fun setFilesAndFolders(filesAndFolders: List<File>) {
        selectableFileItems.clear()
        // Every file is wrapped with isSelected false, so loading a new set clears all selections
        // without calling the listener.
        selectableFileItems.addAll(filesAndFolders.map { SelectableFileItem(it, false) })
        notifyDataSetChanged()
    }

    fun setDisplayingType(displayingType: DisplayingType) {
        this.displayingType = displayingType
        // A full refresh is needed because every position's view type may change, which forces
        // holders of the new type to be created.
        notifyDataSetChanged()
    }

    /**
     * Sets the flag on every item and rebinds all rows; the listener is not invoked, so callers
     * must track this bulk change themselves.
     */
    fun setAllSelected(isAllSelected: Boolean){
        selectableFileItems.forEach {
            it.isSelected = isAllSelected
        }
        notifyDataSetChanged()
    }

    /**
     * Counts only direct children that are files, skipping subfolders without recursing; listFiles
     * returns null for a non-directory or unreadable folder, which yields 0.
     */
    private fun getDocumentsCount(file: File): Int {
        var count = 0
        val files = file.listFiles()
        if (files != null) {
            for (child in files) {
                if (child.isFile) {
                    ++count
                }
            }
        }
        return count
    }

    /**
     * Maps the selection flag to the checked or unchecked checkbox drawable for all three holders.
     */
    private fun applyImageResource(imageView: AppCompatImageView, isSelected: Boolean){
        val resourceId = if (isSelected) R.drawable.ic_checkbox_selected else R.drawable.ic_checkbox_not_selected
        imageView.setImageResource(resourceId)
    }

    /**
     * List row used for both files and folders in LIST mode.
     */
    inner class FileFolderListViewHolder(
        private val binding: ItemListSelectableFileListBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(selectableFileItem: SelectableFileItem) {
            binding.apply {
                val resources = root.resources

                with (imageViewPreview) {
                    // Directories get a fixed folder icon, PDFs get a rendered thumbnail, and any
                    // other file is loaded as an image from its absolute path.
                    when {
                        selectableFileItem.file.isDirectory -> {
                            setImageResource(R.drawable.ic_folder)
                        }
                        selectableFileItem.file.isPdf() -> {
                            loadPdfThumbnail(selectableFileItem.file.absolutePath, displayingType)
                        }
                        else -> {
                            load(selectableFileItem.file.absolutePath)
                        }
                    }
                }

                textViewName.text = selectableFileItem.file.name

                // The subtitle shows the direct file count for folders and the page count for
                // PDFs, and it is blank for anything else.
                textViewContainsCount.text = if (selectableFileItem.file.isDirectory) {
                    resources.getString(R.string.documents_count_placeholder, getDocumentsCount(selectableFileItem.file))
                } else if (selectableFileItem.file.isPdf()) {
                    resources.getString(R.string.pages_count_placeholder, selectableFileItem.file.pagesCount())
                } else {
                    emptyString()
                }

                applyImageResource(imageViewSelection, selectableFileItem.isSelected)

                // The listener is set again on every bind so it captures the item now shown. A tap
                // updates the model first, then the icon, then notifies the caller.
                root.setOnClickListener {
                    selectableFileItem.isSelected = !selectableFileItem.isSelected
                    applyImageResource(imageViewSelection, selectableFileItem.isSelected)
                    onCheckedChangeListener.invoke(selectableFileItem.isSelected, selectableFileItem.file)
                }
            }
        }
    }

    /**
     * Grid card for non-directory entries; here only the card view handles taps.
     */
    inner class FileGridViewHolder(
        private val binding: ItemListSelectableFileGridBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(selectableFileItem: SelectableFileItem) {
            binding.apply {
                val resources = root.resources

                textViewFileName.text = selectableFileItem.file.name

                // Only PDFs show a page count; other files leave the text blank.
                textViewPagesCount.text = if (selectableFileItem.file.isPdf()) {
                    resources.getString(R.string.pages_count_placeholder, selectableFileItem.file.pagesCount())
                } else {
                    emptyString()
                }
                
                with(imageViewFilePreview) {
                    if (selectableFileItem.file.isPdf()) {
                        loadPdfThumbnail(selectableFileItem.file.absolutePath, displayingType)
                    } else {
                        load(selectableFileItem.file.absolutePath)
                    }
                }

                applyImageResource(imageViewSelection, selectableFileItem.isSelected)

                cardView.setOnClickListener {
                    selectableFileItem.isSelected = !selectableFileItem.isSelected
                    applyImageResource(imageViewSelection, selectableFileItem.isSelected)
                    onCheckedChangeListener.invoke(selectableFileItem.isSelected, selectableFileItem.file)
                }
            }
        }
    }

    /**
     * Grid card for directories; it has no preview image and always shows the direct file count.
     */
    inner class FolderGridViewHolder(
        private val binding: ItemListSelectableFolderGridBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(selectableFileItem: SelectableFileItem) {
            binding.apply {
                val resources = root.resources

                textViewFolderName.text = selectableFileItem.file.name

                textViewDocumentsCount.text = resources.getString(
                    R.string.documents_count_placeholder,
                    getDocumentsCount(selectableFileItem.file)
                )

                applyImageResource(imageViewSelection, selectableFileItem.isSelected)

                // Same toggle order as the other holders: model, then icon, then listener.
                cardView.setOnClickListener {
                    selectableFileItem.isSelected = !selectableFileItem.isSelected
                    applyImageResource(imageViewSelection, selectableFileItem.isSelected)
                    onCheckedChangeListener.invoke(selectableFileItem.isSelected, selectableFileItem.file)
                }
            }
        }
    }
}
