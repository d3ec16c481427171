/*
 * Lets the user pick scanned pages to share as JPEG or PDF, keeping all state in a view model
 * shared through the activity. With a file path it first converts that file into pages; otherwise
 * it loads scanned images directly. Live data chains the steps: a successful conversion loads
 * scanned images, and their paths become selectable items for the adapter. Taps on pages return to
 * the view model through changeSelecting.
 */
package com.syvofen.camerascanner.ui.export.pages

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.data.LoadableResult
import com.syvofen.camerascanner.databinding.DialogFragmentExportFilesBinding
import com.syvofen.camerascanner.di.ViewModelFactory
import com.syvofen.camerascanner.extensions.emptyString
import com.syvofen.camerascanner.ui.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class ExportPagesBottomSheetDialogFragment : BaseBottomSheetDialogFragment<DialogFragmentExportFilesBinding>() {

    companion object {
        private const val EXTRA_FILE_PATH = "com.syvofen.bestscanner.EXTRA_FILE_PATH"
        const val TAG = "ExportPagesBottomSheetDialogFragment"

        /**
         * An empty path, the default, makes setupLayout load scanned images instead of converting
         * a file.
         */
        fun create(filePath: String = emptyString()): BottomSheetDialogFragment {
            return ExportPagesBottomSheetDialogFragment().apply {
                arguments = bundleOf(
                    EXTRA_FILE_PATH to filePath
                )
            }
        }
    }

    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * Activity-scoped, so it outlives this sheet; it is null if no activity is attached at first
     * access, and the lazy delegate keeps that result.
     */
    private val sharedViewModel: ExportPagesViewModel? by lazy {
        activity?.run {
            ViewModelProvider(this, viewModelFactory)[ExportPagesViewModel::class.java]
        }
    }

    private var filePath: String = emptyString()

    private val exportPagesAdapter: ExportPagesAdapter = ExportPagesAdapter()

    override fun setupViewBinding(inflater: LayoutInflater): DialogFragmentExportFilesBinding
        = DialogFragmentExportFilesBinding.inflate(inflater)

    override fun viewModelSubscribe() {
        sharedViewModel?.apply {
            // Loading hides the list behind the progress bar; Success starts the next step rather
            // than showing anything.
            observe(convertPagesFromFileResultLiveData) { result ->
                if (result is LoadableResult.Loading){
                    binding.progressBar.visibility = View.VISIBLE
                    binding.recyclerViewPages.visibility = View.GONE
                }
                if (result is LoadableResult.Success){
                    sharedViewModel?.getScannedImages()
                }
            }
            observe(scannedImagesResultLiveData) { result ->
                if (result is LoadableResult.Success){
                    sharedViewModel?.getSelectableFileItems(result.data.map { it.path })
                }
            }
            observe(onCloseClickLiveData) { event ->
                event.ifNotHandledNullable { dismiss() }
            }
            observe(getSelectableFilePathItemsLiveData()) { selectableFileItems ->
                exportPagesAdapter.setSelectableFilePathsItems(selectableFileItems)
                // An empty list is treated as still loading, so the spinner stays up instead of an
                // empty strip.
                binding.progressBar.visibility = if (selectableFileItems.isEmpty()) View.VISIBLE else View.GONE
                binding.recyclerViewPages.visibility = if (selectableFileItems.isEmpty()) View.GONE else View.VISIBLE
            }
            // Both share buttons stay disabled until at least one page is selected; e.g. three
            // selected pages fill the placeholder with 3.
            observe(getSelectedFilePathsLiveData()) { selectedFiles ->
                binding.textViewSelectedPagesCount.text = getString(
                    R.string.selected_pages_count_placeholder, selectedFiles.count()
                )
                with(binding) {
                    buttonShareJpeg.isEnabled = selectedFiles.isNotEmpty()
                    buttonSharePdf.isEnabled = selectedFiles.isNotEmpty()
                }
            }
        }
    }

    override fun setupLayout() {
        // Runs only when the arguments carry the key; create always sets it, so a bare constructor
        // call loads nothing.
        arguments?.getString(EXTRA_FILE_PATH)?.let { path ->
            filePath = path
            if (filePath.isEmpty()){
                sharedViewModel?.getScannedImages()
            } else {
                sharedViewModel?.convertPagesFromFile(filePath)
            }
        }
        with(binding) {
            textViewTitle.text = getString(R.string.export_pages_title)
            imageButtonClose.setOnClickListener {
                sharedViewModel?.onCloseClick()
            }
            recyclerViewPages.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // The adapter only reports the wanted state; the checkbox changes when the view
                // model publishes a new item list.
                exportPagesAdapter.onCheckedChangeListener = { file, isSelected ->
                    sharedViewModel?.changeSelecting(file, isSelected)
                }
                adapter = exportPagesAdapter
            }
            buttonShareJpeg.setOnClickListener {
                sharedViewModel?.onShareAsJpegClick()
                // Dismissing right after the share request also runs the clearing in onDismiss.
                dismiss()
            }
            buttonSharePdf.setOnClickListener {
                sharedViewModel?.onShareAsPdfClick()
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The activity-scoped view model would otherwise keep this sheet's selection for the next
        // one.
        sharedViewModel?.apply {
            clearSelectedFiles()
            clearSelectableFileItems()
            // Results are reset only when this sheet was opened for a file, that is, when
            // setupLayout requested convertPagesFromFile.
            if (filePath.isNotEmpty()) {
                resetLoadableResults()
            }
        }
    }


}
