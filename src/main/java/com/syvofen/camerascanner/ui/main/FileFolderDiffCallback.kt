/*
 * Tells DiffUtil how two File lists differ, so the adapter can animate only the rows that changed.
 */
package com.syvofen.camerascanner.ui.main

import androidx.recyclerview.widget.DiffUtil
import java.io.File

class FileFolderDiffCallback(
    private val oldFilesAndFolders: List<File>,
    private val newFilesAndFolders: List<File>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldFilesAndFolders.size
    }

    override fun getNewListSize(): Int {
        return newFilesAndFolders.size
    }

    /**
     * Two rows are the same item when their path strings are equal, so a renamed file shows as a
     * removal plus an insertion.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldFilesAndFolders[oldItemPosition].path == newFilesAndFolders[newItemPosition].path
    }

    /**
     * File equality compares pathnames, not the file data on disk.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldFilesAndFolders[oldItemPosition] == newFilesAndFolders[newItemPosition]
    }
}
