/*
 * Shows a path as a row of folder names. setPath replaces the list and rebinds every row. Each row
 * shows one name, and a tap on it calls the current listener with that name.
 */
package com.syvofen.camerascanner.ui.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvofen.camerascanner.databinding.ItemListPathBinding

class PathAdapter : RecyclerView.Adapter<PathAdapter.PathViewHolder>() {

    private val folders = mutableListOf<String>()

    /**
     * Starts as a no-op, so taps before setOnClickListener do nothing.
     */
    private var onClickListener: ((String) -> Unit) = DefaultOnClickListener

    fun getOnClickListener() = onClickListener

    fun setOnClickListener(listener: ((String) -> Unit)) {
        onClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PathViewHolder {
        return PathViewHolder(
            ItemListPathBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: PathViewHolder, position: Int) {
        val item = folders[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = folders.size

    /**
     * Copies the given list, so later changes to the caller's list do not reach the rows until
     * setPath is called again.
     */
    fun setPath(folders: List<String>) {
        this.folders.clear()
        this.folders.addAll(folders)
        notifyDataSetChanged()
    }

    inner class PathViewHolder(
        private val binding: ItemListPathBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(folderName: String) {
            binding.apply {
                // No arrow before the first (root) path segment
                imageViewArrow.visibility = if (bindingAdapterPosition == 0) View.GONE
                else View.VISIBLE

                textViewFolderName.text = folderName

                // The listener is read at tap time, not bind time, so a new one set later also
                // applies to rows already shown.
                textViewFolderName.setOnClickListener {
                    onClickListener(folderName)
                }
            }
        }
    }
}
