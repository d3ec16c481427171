/*
 * Shows a list of page image files, decoding each file to a bitmap during bind and passing it
 * through the compressor library's determineImageRotation before display. setFiles swaps in a
 * whole new list and redraws every row.
 */
package com.syvofen.camerascanner.ui.document.editpages

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvofen.camerascanner.databinding.ItemListPageBinding
import id.zelory.compressor.determineImageRotation
import java.io.File

class PageAdapter : RecyclerView.Adapter<PageAdapter.PageViewHolder>() {

    /**
     * The adapter keeps its own list. Because setFiles copies the elements in, later changes to
     * the caller's list do not affect the rows.
     */
    private val files = mutableListOf<File>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        return PageViewHolder(
            ItemListPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.bind(file = files[position])
    }

    override fun getItemCount(): Int {
        return files.size
    }

    fun setFiles(files: List<File>) {
        this.files.clear()
        this.files.addAll(files)
        // Every row is redrawn because no per-item change is computed.
        notifyDataSetChanged()
    }

    inner class PageViewHolder(private val binding: ItemListPageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(file: File): Unit = with(binding) {
            // Decoding runs synchronously inside bind. When decodeFile returns null, for example
            // for an unreadable file, the image view is left untouched.
            BitmapFactory.decodeFile(file.path)?.let {
                imageViewPage.setImageBitmap(determineImageRotation(file, it))
            }
        }
    }
}
