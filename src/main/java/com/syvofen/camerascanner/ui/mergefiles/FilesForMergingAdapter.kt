/*
 * Feeds a RecyclerView with the files chosen for merging, keeping its own list that setFiles
 * replaces and moveFile reorders, and binds each row to a preview, a name and a page count.
 */
package com.syvofen.camerascanner.ui.mergefiles

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.databinding.ItemListFilesForMergingBinding
import com.syvofen.camerascanner.extensions.isPdf
import com.syvofen.camerascanner.extensions.load
import com.syvofen.camerascanner.extensions.loadPdfThumbnail
import com.syvofen.camerascanner.extensions.pagesCount
import java.io.File
import java.util.Collections

class FilesForMergingAdapter : RecyclerView.Adapter<FilesForMergingAdapter.FilesForMergingViewHolder>() {

    /**
     * The adapter owns this list of rows, and positions in it are the adapter positions used for
     * binding and moving.
     */
    private val files = mutableListOf<File>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilesForMergingViewHolder =
        FilesForMergingViewHolder(
            ItemListFilesForMergingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: FilesForMergingViewHolder, position: Int) =
        holder.bind(files[position])

    override fun getItemCount() = files.size

    fun setFiles(files: List<File>) {
        // Copies the given elements in, so later changes to the caller's list do not reach the
        // adapter until the next call.
        this.files.clear()
        this.files.addAll(files)
        notifyDataSetChanged()
    }

    /**
     * Moves a row as a drag does, in the adapter's own list too, so later binds keep the new order.
     */
    fun moveFile(from: Int, to: Int) {
        // Exchanges the two entries, so a drag from 0 to 1 over [a, b, c] gives [b, a, c].
        Collections.swap(files, from, to)
        notifyItemMoved(from, to)
    }

    /**
     * View holder to display a file for merging.
     */
    inner class FilesForMergingViewHolder(
        private val binding: ItemListFilesForMergingBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(file: File) =
            with(binding) {

                root.resources.run {

                    imageViewFilePreview.also {
                        // PDFs get a rendered thumbnail, and any other file is loaded as an image
                        // from its path.
                        if (file.isPdf()) it.loadPdfThumbnail(file.absolutePath)
                        else it.load(file.absolutePath)
                    }

                    textViewFileName.text = file.nameWithoutExtension
                    // PDFs show their real page count, while any other file counts as a single
                    // page.
                    textViewPagesCount.text =
                        if (file.isPdf()) {
                            getString(R.string.pages_count_placeholder, file.pagesCount())
                        } else {
                            getString(R.string.file_count_pages, 1)
                        }
                }
            }
    }
}
