/*
 * Shows files and folders in a RecyclerView as a list or a grid, with a tap callback and a menu
 * callback for each item. setFilesAndFolders replaces the backing list and dispatches a DiffUtil
 * result, while setDisplayingType switches the layout and redraws everything. getItemViewType maps
 * the displaying type and each entry's directory flag to one of three holder kinds, which
 * onCreateViewHolder inflates and onBindViewHolder fills.
 */
package com.syvofen.camerascanner.ui.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.data.model.DisplayingType
import com.syvofen.camerascanner.databinding.ItemListFileGridBinding
import com.syvofen.camerascanner.databinding.ItemListFileListWithMenuBinding
import com.syvofen.camerascanner.databinding.ItemListFolderGridBinding
import com.syvofen.camerascanner.extensions.emptyString
import com.syvofen.camerascanner.extensions.isPdf
import com.syvofen.camerascanner.extensions.load
import com.syvofen.camerascanner.extensions.loadPdfThumbnail
import com.syvofen.camerascanner.extensions.pagesCount
import java.io.File

class FileFolderWithMenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These view type codes are returned by getItemViewType and switched on in onCreateViewHolder,
     * so they only need to be distinct.
     */
    companion object {
        private const val LIST_VIEW_HOLDER = 1
        private const val GRID_VIEW_FOLDER_HOLDER = 2
        private const val GRID_VIEW_FILE_HOLDER = 3
    }

    private val filesAndFolders: MutableList<File> = mutableListOf()

    /**
     * Both listeners are read when a click happens, not when a row is bound, so assigning a new
     * lambda later also takes effect on rows already shown.
     */
    var onClickListener: (File) -> Unit = {}
    var onMenuClickListener: (File) -> Unit = {}

    /**
     * getItemViewType reads this and loadPdfThumbnail receives it, so it changes through
     * setDisplayingType, which redraws every row.
     */
    private var displayingType = DisplayingType.LIST

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        LIST_VIEW_HOLDER -> {
            val itemBinding = ItemListFileListWithMenuBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            FileFolderListViewHolder(itemBinding)
        }
        GRID_VIEW_FOLDER_HOLDER -> {
            val itemBinding = ItemListFolderGridBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            FolderGridViewHolder(itemBinding)
        }
        GRID_VIEW_FILE_HOLDER -> {
            val itemBinding = ItemListFileGridBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            FileGridViewHolder(itemBinding)
        }
        else -> {
            val itemBinding = ItemListFileListWithMenuBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            FileFolderListViewHolder(itemBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // There is no else branch, so a holder of another class would stay unbound, but
        // onCreateViewHolder only creates these three.
        when (holder) {
            is FileFolderListViewHolder -> holder.bind(filesAndFolders[position])
            is FileGridViewHolder -> holder.bind(filesAndFolders[position])
            is FolderGridViewHolder -> holder.bind(filesAndFolders[position])
        }

    }

    override fun getItemCount(): Int {
        return filesAndFolders.size
    }

    override fun getItemViewType(position: Int): Int {
        val file = filesAndFolders[position]
        // In LIST mode every entry uses the list row. In GRID mode a folder gets
        // GRID_VIEW_FOLDER_HOLDER (2) and a file gets GRID_VIEW_FILE_HOLDER (3).
        return when (displayingType) {
            DisplayingType.LIST -> LIST_VIEW_HOLDER
            DisplayingType.GRID -> if (file.isDirectory) {
                GRID_VIEW_FOLDER_HOLDER
            } else {
                GRID_VIEW_FILE_HOLDER
            }
        }
    }

    fun setFilesAndFolders(filesAndFolders: List<File>) {
        // The callback holds a reference to this same list, so the diff is computed synchronously
        // before the list is cleared and refilled. Clearing first would compare the new list
        // against an empty one.
        val diffResult =
            DiffUtil.calculateDiff(FileFolderDiffCallback(this.filesAndFolders, filesAndFolders))
        this.filesAndFolders.clear()
        this.filesAndFolders.addAll(filesAndFolders)
        diffResult.dispatchUpdatesTo(this)
    }

    fun setDisplayingType(displayingType: DisplayingType) {
        this.displayingType = displayingType
        // Every row's view type can change, so the whole data set is redrawn rather than diffed.
        notifyDataSetChanged()
    }

    // Counts all files in the folder, including nested subfolders
    private fun getDocumentsCount(file: File): Int {
        // walk() visits the folder itself and every nested entry top-down, and only regular files
        // are counted. For example, a folder holding a.pdf and sub/b.jpg gives 2. The full walk
        // runs on every bind of a folder.
        var documentsCount = 0
        file.walk().forEach {
            if (it.isFile) {
                documentsCount++
            }
        }
        return documentsCount
    }


    inner class FileFolderListViewHolder(private val binding: ItemListFileListWithMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(file: File) = with(binding) {
            val resources = root.resources
            // Folders get a fixed icon. PDFs get a rendered thumbnail, and other files are loaded
            // as images from their path.
            if (file.isDirectory) {
                imageViewPreview.setImageResource(R.drawable.ic_folder)
            } else {
                if (file.isPdf()) {
                    imageViewPreview.loadPdfThumbnail(file.absolutePath, displayingType)
                } else {
                    imageViewPreview.load(file.absolutePath)
                }
            }

            textViewName.text = file.name
            // The count line shows only for folders and PDFs. Other files get a hidden, empty
            // text, so a recycled row keeps no old count.
            textViewContainsCount.visibility = if (file.isDirectory || file.isPdf()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            textViewContainsCount.text = when {
                file.isDirectory -> {
                    resources.getString(
                        R.string.documents_count_placeholder,
                        getDocumentsCount(file)
                    )
                }
                file.isPdf() -> {
                    resources.getString(R.string.pages_count_placeholder, file.pagesCount())
                }
                else -> emptyString()
            }

            // Listeners are set again on each bind because the holder is recycled for other files.
            root.setOnClickListener { onClickListener.invoke(file) }
            imageViewMenu.setOnClickListener { onMenuClickListener.invoke(file) }
        }
    }

    inner class FileGridViewHolder(private val binding: ItemListFileGridBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(file: File) = with(binding) {
            val resources = root.resources
            textViewFileName.text = file.name
            // Non-PDF files get empty text, so a recycled cell does not show a previous page
            // count.
            textViewPagesCount.text = if (file.isPdf()) {
                resources.getString(R.string.pages_count_placeholder, file.pagesCount())
            } else {
                emptyString()
            }
            if (file.isPdf()) {
                imageViewFilePreview.loadPdfThumbnail(file.absolutePath, displayingType)
            } else {
                imageViewFilePreview.load(file.absolutePath)
            }
            imageViewMenu.setOnClickListener {
                onMenuClickListener.invoke(file)
            }
            // In the grid, taps go through cardView, not the root view as in the list row.
            cardView.setOnClickListener {
                onClickListener.invoke(file)
            }
        }
    }

    inner class FolderGridViewHolder(private val binding: ItemListFolderGridBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(file: File) = with(binding) {
            val resources = root.resources
            textViewFolderName.text = file.name
            // Folder cells show only a name and the recursive file count, and bind sets no preview
            // image.
            textViewDocumentsCount.text = resources.getString(
                R.string.documents_count_placeholder,
                getDocumentsCount(file)
            )
            cardView.setOnClickListener {
                onClickListener.invoke(file)
            }
            imageViewMenu.setOnClickListener {
                onMenuClickListener.invoke(file)
            }
        }
    }
}
