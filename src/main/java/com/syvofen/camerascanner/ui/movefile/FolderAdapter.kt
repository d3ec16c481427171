/*
 * Lists folders in a RecyclerView, each row showing the folder name and how many files it directly
 * contains. setFolders replaces the whole list: it diffs against the previous contents so that
 * only the rows that changed are updated. A row click passes its File to onClickListener.
 */
package com.syvofen.camerascanner.ui.movefile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.databinding.ItemListFoldersBinding
import com.syvofen.camerascanner.ui.main.FileFolderDiffCallback
import java.io.File

class FolderAdapter: RecyclerView.Adapter<FolderAdapter.FolderViewHolder>() {

    private val folders = mutableListOf<File>()

    /**
     * The default does nothing, so clicks are ignored until a caller assigns a handler.
     */
    var onClickListener: (File) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        return FolderViewHolder(
            ItemListFoldersBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        holder.bind(folders[position])
    }

    override fun getItemCount(): Int {
        return folders.size
    }

    /**
     * The diff must be computed while this.folders still holds the old list; clearing it first
     * would compare the new list with an empty one. Copying into the adapter's own list means
     * later changes to the caller's list do not alter what is shown.
     */
    fun setFolders(folders: List<File>) {
        val diff = DiffUtil.calculateDiff(
            FileFolderDiffCallback(
                this.folders,
                folders
            )
        )

        this.folders.clear()
        this.folders.addAll(folders)

        diff.dispatchUpdatesTo(this)
    }

    /**
     * Counts only regular files directly inside, not subfolders or their contents. For example, 3
     * files and 2 subfolders give 3. listFiles returns null for a non-directory or an I/O error,
     * which gives 0.
     */
    private fun File.getDocumentsCount(): Int {
        return listFiles()?.count { it.isFile } ?: 0
    }

    inner class FolderViewHolder(
        private val binding: ItemListFoldersBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(file: File) {
            with(binding) {
                val resources = root.resources

                textViewName.text = file.name
                textViewContainsCount.text = resources.getString(
                    R.string.documents_count_placeholder,
                    file.getDocumentsCount()
                )

                // onClickListener is read at click time from the adapter, so reassigning it also
                // affects rows that are already bound.
                root.setOnClickListener {
                    onClickListener(file)
                }
            }
        }
    }
}
